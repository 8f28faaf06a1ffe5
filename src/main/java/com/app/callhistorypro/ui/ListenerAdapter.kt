/*
 * Forwards three unrelated callbacks (a scroll listener, an EMI eligibility response handler and
 * an SMS Retriever success listener) to one target object. Each callback first casts target to the
 * type it needs, so an instance works only for the callback that matches its target's type; any
 * other callback throws ClassCastException. Scrolling moves a view, the eligibility response is
 * either sent to a listener or turned into the not-eligible message, and SMS consent success
 * registers a receiver.
 */
package com.app.callhistorypro.ui

import android.content.IntentFilter
import android.view.View
import androidx.core.widget.NestedScrollView
import com.google.android.gms.tasks.OnSuccessListener
import com.payu.base.models.ApiResponse
import com.payu.base.models.EMIOption
import com.payu.base.models.EmiType
import com.payu.base.models.PaymentOption
import com.payu.base.models.PaymentType
import com.payu.checkoutpro.models.t
import com.payu.india.Model.f0
import com.payu.otpparser.OtpHandler

class ListenerAdapter(val target: Any) :
  OnSuccessListener<Any?>,
  com.payu.india.Interfaces.a,
  NestedScrollView.OnScrollChangeListener {
  public override fun onScrollChange(
    scrollView: NestedScrollView?,
    scrollX: Int,
    scrollY: Int,
    oldScrollX: Int,
    oldScrollY: Int,
  ) {
    target as com.payu.ui.model.widgets.b
    val movingView: View = target.c
    // Moves the view against the scroll delta
    movingView.translationY = movingView.translationY - (scrollY - oldScrollY)
  }

  public override fun a(payuResponse: f0?) {
    target as t
    var emiOptionList: ArrayList<PaymentOption>? = null
    // A null response or null status makes equals return false, so that case takes the
    // not-eligible branch at the end.
    if(payuResponse?.M?.status.equals("SUCCESS", ignoreCase=true)) {
      val paymentOptions = target.i
      if(paymentOptions != null && payuResponse != null) {
        // Only the first option's type decides the branch; an empty list throws
        // IndexOutOfBoundsException here.
        val paymentOption = paymentOptions[0]
        if(paymentOption?.paymentType === PaymentType.EMI) {
          // Any other EMI type, or a false check, leaves emiOptionList null.
          when((paymentOption as EMIOption).emiType) {
            EmiType.CARD_LESS -> if(payuResponse.j()) {
              emiOptionList = com.payu.checkoutpro.utils.c.INSTANCE.i(paymentOptions, payuResponse.D)
            }
            EmiType.DC -> if(payuResponse.n()) {
              emiOptionList = com.payu.checkoutpro.utils.c.INSTANCE.i(paymentOptions, payuResponse.C)
            }
          }
        }
      }
      // Both a null list and an empty list lead to the not-eligible message passed to d.
      if(emiOptionList != null && !emiOptionList.isEmpty()) {
        target.j?.let{listener ->
          val apiResponse = ApiResponse()
          apiResponse.paymentOptionList = emiOptionList
          listener.eligibilityDetails(apiResponse)
        }
      }else {
        target.d(target.e.context.getString(com.payu.checkoutpro.c.payu_emi_not_eligible_error))
      }
    }else {
      target.d(target.e.context.getString(com.payu.checkoutpro.c.payu_emi_not_eligible_error))
    }
  }

  public override fun onSuccess(result: Any?) {
    target as OtpHandler
    com.payu.otpparser.a.a("Consent SmsRetriever success")
    // The null check keeps repeated successes from registering a second receiver for the same
    // target.
    if(target.smsReceiver == null) {
      target.smsReceiver = com.payu.otpparser.b(target)
      val intentFilter = IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED")
      // The permission argument accepts broadcasts only from senders that hold that permission.
      target.context.registerReceiver(target.smsReceiver, intentFilter, "com.google.android.gms.auth.api.phone.permission.SEND", null)
    }
  }
}
