// Stand-in for PayU checkout-pro's EMI eligibility request (PayU SDK, not served): the options asked about, the listener, the error report.
package com.payu.checkoutpro.models

import android.view.View
import android.widget.Toast
import com.payu.base.models.ApiResponse
import com.payu.base.models.PaymentOption

class t(val e: View) {
    var i: ArrayList<PaymentOption>? = null
    var j: EmiEligibilityListener? = null

    fun d(message: String) {
        Toast.makeText(e.context, message, Toast.LENGTH_LONG).show()
    }
}

interface EmiEligibilityListener {
    fun eligibilityDetails(apiResponse: ApiResponse)
}
