// Stand-in for PayU's checkout UI entry (PayU SDK, not served): the API layer with the merchant's settings.
package com.payu.ui

import com.payu.base.models.ImageParam
import com.payu.ui.view.fragments.CardImageCallback

object SdkUiInitializer {
    var apiLayer: ApiLayer? = null
}

class ApiLayer(var config: CheckoutConfig? = null, var payUPaymentParams: PaymentParams? = null) {
    // No images are fetched here: the answer is the request's own placeholder.
    fun getImageForPaymentOption(imageParam: ImageParam, callback: CardImageCallback) {
        callback.onImageGenerated(imageParam.defaultDrawable)
    }
}

class CheckoutConfig(var primaryColor: String? = null)

class PaymentParams(var payUSIParams: Any? = null)
