// Stand-in for PayU's colour-id holder: ids of colours in the app's res (res/values/payu.xml).
package com.payu.ui;

public final class ColorResources {
    public static final int one_payu_colorPrimary = R.color.one_payu_colorPrimary;
    public static final int payu_color_de350b = R.color.payu_color_de350b;
    public static final int payu_color_338f9dbd = R.color.payu_color_338f9dbd;
    public static final int payu_color_0065ff = R.color.payu_color_0065ff;
    public static final int payu_color_0d1b2e = R.color.payu_color_0d1b2e;
    public static final int payu_color_36b37e = R.color.payu_color_36b37e;
    public static final int color_8f9dbd = R.color.color_8f9dbd;
}
