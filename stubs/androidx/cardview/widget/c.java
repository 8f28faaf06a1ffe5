// Stands in for androidx cardview's shadow-padding formulas (RoundRectDrawableWithShadow's helpers).
package androidx.cardview.widget;

public final class c {
    private static final double COS_45 = Math.cos(Math.toRadians(45));
    // The shadow below the card is drawn 1.5 times as tall as the one at its sides.
    private static final float SHADOW_MULTIPLIER = 1.5f;

    // Horizontal padding: the shadow, plus the part of the corner outside the content when asked.
    public static float a(float maxShadow, float radius, boolean addPaddingForCorners) {
        return addPaddingForCorners ? (float) (maxShadow + (1 - COS_45) * radius) : maxShadow;
    }

    // Vertical padding: the taller shadow, plus the corner part when asked.
    public static float b(float maxShadow, float radius, boolean addPaddingForCorners) {
        float shadow = maxShadow * SHADOW_MULTIPLIER;
        return addPaddingForCorners ? (float) (shadow + (1 - COS_45) * radius) : shadow;
    }
}
