// Stand-in for PayU's image request for a payment option (PayU SDK, not served).
package com.payu.base.models

class ImageParam(val paymentOption: PaymentOption?, val isCardImage: Boolean, val defaultDrawable: Int)
