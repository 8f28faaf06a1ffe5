// Stand-in for PayU's payment SDK (not served): the payment types that the checkout code names.
package com.payu.base.models;

public enum PaymentType {
    CARD, EMI, WALLET, UPI
}
