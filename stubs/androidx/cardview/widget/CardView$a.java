// Stands in for androidx CardView's card delegate (its inner CardView$1) under the name CardView$a.
package androidx.cardview.widget;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public class CardView$a implements a {
    // The card this delegate serves.
    public final CardView this$0;
    // The card's background drawable.
    public Drawable a;
    // The shadow padding last set by b.
    public final Rect shadowPadding = new Rect();

    public CardView$a(CardView card, Drawable background) {
        this$0 = card;
        a = background;
    }

    // Whether the card keeps its content out of the rounded corners.
    public final boolean a() {
        return this$0.getPreventCornerOverlap();
    }

    // Sets the space the shadow takes on each side.
    public final void b(int left, int top, int right, int bottom) {
        // Only stored here, unlike the library, which also pads the card by it plus the content
        // padding.
        shadowPadding.set(left, top, right, bottom);
    }
}
