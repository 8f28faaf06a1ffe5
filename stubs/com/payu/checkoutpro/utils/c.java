// Stand-in for PayU checkout-pro's EMI helper (PayU SDK, not served): filters options by eligible bank.
package com.payu.checkoutpro.utils;

import com.payu.base.models.PaymentOption;
import java.util.ArrayList;

public final class c {
    public static final c INSTANCE = new c();

    // Keeps the options whose bank is in the eligible list, in their order.
    public final ArrayList<PaymentOption> i(ArrayList<PaymentOption> options, ArrayList<String> eligibleBanks) {
        ArrayList<PaymentOption> kept = new ArrayList<>();
        for (PaymentOption option : options) {
            if (option != null && eligibleBanks.contains(option.getBankName())) {
                kept.add(option);
            }
        }
        return kept;
    }
}
