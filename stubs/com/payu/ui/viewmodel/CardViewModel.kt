// Stand-in for PayU's card-form view model (PayU SDK, not served).
package com.payu.ui.viewmodel

import androidx.lifecycle.ViewModel
import com.payu.base.models.PaymentOption

class CardViewModel : ViewModel() {
    var paymentOption: PaymentOption? = null
    var cardOption: PaymentOption? = null
    var skipCardNumberFocus = false

    // The checkout's card-detection handling is not part of this app: the event is taken and dropped.
    fun handleEvent() {
    }
}
