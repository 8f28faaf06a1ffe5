// Stand-in for PayU's EMI payment option (PayU SDK, not served).
package com.payu.base.models

class EMIOption(var emiType: EmiType) : PaymentOption() {
    init {
        paymentType = PaymentType.EMI
    }
}
