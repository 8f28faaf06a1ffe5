// Stand-in for PayU checkout-pro's resource ids: strings in the app's res (res/values/payu.xml).
package com.payu.checkoutpro;

public final class c {
    public static final int payu_emi_not_eligible_error = com.payu.ui.R.string.payu_emi_not_eligible_error;
}
