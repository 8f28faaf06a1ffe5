// Stand-in for PayU's drawable-id holder: ids of drawables in the app's res (res/drawable/payu_*.xml).
package com.payu.ui;

public final class DrawableResources {
    public static final int payu_rounded_corner_image_for_edittext = R.drawable.payu_rounded_corner_image_for_edittext;
    public static final int payu_cards_placeholder = R.drawable.payu_cards_placeholder;
}
