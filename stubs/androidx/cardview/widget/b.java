// Stands in for androidx cardview's rounded background drawable (RoundRectDrawable) under its short name.
package androidx.cardview.widget;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/**
 * Unlike the library's drawable, this one takes a plain colour rather than a colour list, ignores
 * tints and gives no rounded outline.
 */
public class b extends Drawable {
    // Corner radius.
    public float a;
    // Shadow size (the card's max elevation) the shape is inset by.
    public float e;
    // Inset for the shadow padding (the card uses compat padding).
    public boolean f;
    // Add the corner part to the inset (the card prevents corner overlap).
    public boolean g;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
    private final RectF shape = new RectF();
    private final Rect inner = new Rect();

    public b(int color, float radius) {
        paint.setColor(color);
        a = radius;
    }

    // Lays the rounded shape into bounds (null: the current bounds), inset by the shadow padding when f is set.
    public final void c(Rect bounds) {
        if (bounds == null) {
            bounds = getBounds();
        }
        inner.set(bounds);
        if (f) {
            inner.inset((int) Math.ceil(androidx.cardview.widget.c.a(e, a, g)),
                    (int) Math.ceil(androidx.cardview.widget.c.b(e, a, g)));
        }
        shape.set(inner);
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        c(bounds);
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawRoundRect(shape, a, a, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
