// Stand-in for PayU's UPI / wallet form view model (PayU SDK, not served).
package com.payu.ui.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.payu.base.models.PaymentOption
import com.payu.base.models.PaymentState
import com.payu.base.models.PaymentType

class PaymentViewModel(val application: Application) : ViewModel() {
    var hintRequested = false
    var paymentTypeValue: PaymentType? = null
    var paymentOption: PaymentOption? = null
    var paymentFlowState: PaymentFlowState? = null
    val input = MutableLiveData<String>()
    val showVpaErrorMessage = MutableLiveData<Boolean>()
    val isVpaEnabled = MutableLiveData<Boolean>()
    val isMobileNoEnabled = MutableLiveData<Boolean>()
    val showSiIcon = MutableLiveData<Boolean>()
    val isSaveCardEnabled = MutableLiveData<Boolean>()
    val isNumericInput = MutableLiveData<Boolean>()
    val vpaHintText = MutableLiveData<String>()
    val vpaIconTint = MutableLiveData<Int>()
    val vpaErrorMessage = MutableLiveData<String>()

    fun updateInput(text: String) {
        input.value = text
    }
}

class PaymentFlowState(var paymentState: PaymentState?)
