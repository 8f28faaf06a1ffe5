// Stand-in for PayU's payment-option model (PayU SDK, not served).
package com.payu.base.models

open class PaymentOption {
    var bankName: String? = null
    var paymentType: PaymentType? = null
    var otherParams: Any? = null
    var cardBinInfo: CardBinInfo? = null
}
