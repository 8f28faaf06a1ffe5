// Stand-in for PayU's string-id holder: ids of strings in the app's res (res/values/payu.xml).
package com.payu.ui;

public final class StringResources {
    public static final int payu_please_wait = R.string.payu_please_wait;
    public static final int payu_select_installment = R.string.payu_select_installment;
}
