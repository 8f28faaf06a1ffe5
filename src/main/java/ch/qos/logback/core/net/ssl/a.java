package ch.qos.logback.core.net.ssl;

import android.graphics.Color;

public final class a implements ch.qos.logback.classic.pattern.Abbreviator, ch.qos.logback.core.pattern.util.IEscapeUtil {
    // Linear sRGB to XYZ.
    public static final float[][] SRGB_TO_XYZ = {new float[]{0.41233894f, 0.35762063f, 0.18051042f}, new float[]{0.2126f, 0.7152f, 0.0722f}, new float[]{0.01932141f, 0.11916382f, 0.9503448f}};
    // XYZ to LMS cone responses.
    public static final float[][] XYZ_TO_LMS = {new float[]{0.401288f, 0.650173f, -0.051461f}, new float[]{-0.250268f, 1.204414f, 0.045854f}, new float[]{-0.002079f, 0.048952f, 0.953127f}};
    // LMS cone responses back to XYZ.
    public static final float[][] LMS_TO_XYZ = {new float[]{1.8620678f, -1.0112547f, 0.14918678f}, new float[]{0.38752654f, 0.62144744f, -0.00897398f}, new float[]{-0.0158415f, -0.03412294f, 1.0499644f}};
    // D65 white point.
    public static final float[] WHITE_POINT_D65 = {95.047f, 100.0f, 108.883f};

    @Override
    public void escape(String text, StringBuffer buffer, char ch, int index) {
        // A character found in text is appended as is; any other character gets a backslash before
        // it.
        if (text.indexOf(ch) >= 0) {
            buffer.append(ch);
            return;
        }
        buffer.append("\\");
        buffer.append(ch);
    }

    // Returns the part after the last dot, or the whole text if there is none.
    @Override
    public String abbreviate(String text) {
        // A trailing dot gives an empty string.
        int lastDot = text.lastIndexOf('.');
        return lastDot != -1 ? text.substring(lastDot + 1, text.length()) : text;
    }

    // Converts an L* lightness to a gray ARGB color.
    public static int argbFromLstar(float lightness) {
        // Values below 1 give opaque black (0xFF000000) and values above 99 give opaque white
        // (0xFFFFFFFF).
        if (lightness < 1.0f) {
            return Color.BLACK;
        }
        if (lightness > 99.0f) {
            return Color.WHITE;
        }
        // For a gray, X, Y and Z share this f value; L* 50 gives fy 0.569, cube 0.1842 and Y
        // 18.42.
        float fy = (lightness + 16.0f) / 116.0f;
        float y = lightness > 8.0f ? fy * fy * fy : lightness / 903.2963f;
        float cube = fy * fy * fy;
        float x = cube > 0.008856452f ? cube : ((fy * 116.0f) - 16.0f) / 903.2963f;
        if (cube <= 0.008856452f) {
            cube = ((fy * 116.0f) - 16.0f) / 903.2963f;
        }
        return androidx.core.graphics.ColorUtils.XYZToColor(x * WHITE_POINT_D65[0], y * WHITE_POINT_D65[1], cube * WHITE_POINT_D65[2]);
    }

    // Converts an 8-bit sRGB channel to linear light in percent.
    public static float linearized(int component) {
        float value = component / 255.0f;
        // Values up to 0.04045 use the linear segment; 255 gives 100 and 0 gives 0.
        return (value <= 0.04045f ? value / 12.92f : (float) Math.pow((value + 0.055f) / 1.055f, 2.4000000953674316d)) * 100.0f;
    }

    // Relative luminance Y for L* = 50.
    public static float midGrayY() {
        // (66/116)^3 * 100 is about 18.42, the same Y that argbFromLstar(50) produces.
        return ((float) Math.pow((50.0f + 16.0d) / 116.0d, 3.0d)) * 100.0f;
    }
}
