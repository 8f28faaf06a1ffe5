// Stand-in for PayU's API answer to the checkout listener (PayU SDK, not served).
package com.payu.base.models

class ApiResponse {
    var paymentOptionList: ArrayList<PaymentOption>? = null
}
