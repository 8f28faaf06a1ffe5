/*
 * Runs under Robolectric and checks on one CardView how the expected shadow padding changes as
 * compat padding and corner-overlap prevention are switched. The max elevation is set again after
 * each switch, with elevation 4 and radius 8 throughout.
 */
package ch.qos.logback.core.net.ssl;

import static org.junit.Assert.*;

import android.graphics.Color;
import android.graphics.Rect;
import androidx.cardview.widget.CardView;
import androidx.cardview.widget.CardView$a;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CardElevationTest {
    @Test
    public void elevationUpdatesDrawableAndShadowPadding() {
        CardView card = new CardView(RuntimeEnvironment.getApplication());
        androidx.cardview.widget.b drawable = new androidx.cardview.widget.b(Color.WHITE, 8f);
        CardView$a delegate = new CardView$a(card, drawable);
        delegate.b(1, 1, 1, 1);
        b impl = new b();
        impl.setMaxElevation(delegate, 4f);
        assertEquals(4f, impl.getMaxElevation(delegate), 0f);
        assertEquals(8f, impl.getRadius(delegate), 0f);
        assertFalse(drawable.f);
        assertTrue(drawable.g);
        // With compat padding still off, the expected padding is an empty Rect even though the
        // elevation is already 4.
        assertEquals(new Rect(), delegate.shadowPadding);
        card.setUseCompatPadding(true);
        impl.setMaxElevation(delegate, 4f);
        assertTrue(drawable.f);
        // 4 + (1 - cos 45) * 8 = 6.34 and 6 + 2.34 = 8.34, rounded up
        assertEquals(new Rect(7, 9, 7, 9), delegate.shadowPadding);
        card.setPreventCornerOverlap(false);
        impl.setMaxElevation(delegate, 4f);
        assertFalse(drawable.g);
        // With corner-overlap prevention off, the radius term drops out: 4 sideways and 4 × 1.5 =
        // 6 vertically, against 7 and 9 while it was on.
        assertEquals(new Rect(4, 6, 4, 6), delegate.shadowPadding);
    }
}
