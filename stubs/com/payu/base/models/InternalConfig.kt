// Stand-in for PayU's checkout-wide settings (PayU SDK, not served): the offer shown on the forms.
package com.payu.base.models

object InternalConfig {
    var offerInfo: OfferInfo? = null
}

class OfferInfo(val title: String?, val description: String?)
