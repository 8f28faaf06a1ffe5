/*
 * Re-checks the payment input after every edit and turns the result into LiveData flags on the
 * fragment's paymentViewModel. afterTextChanged first resets the VPA error, VPA, mobile-number and
 * SI-icon flags. It then picks rules by payment type: wallets test for a ten-digit mobile number
 * starting with 6 to 9, and UPI depends on whether SI params exist and on the current flow state.
 * Other payment types get only the reset, and nothing happens at all while the fragment has no
 * view model.
 */
package com.payu.ui.view.fragments

import android.text.Editable
import android.text.TextWatcher
import com.payu.base.models.PaymentState
import com.payu.base.models.PaymentType
import com.payu.ui.R
import com.payu.ui.SdkUiInitializer
import java.util.regex.Pattern

class PaymentInputWatcher(val fragment: PaymentFragment) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(editable: Editable?) {
        val paymentViewModel = fragment.paymentViewModel ?: return
        val input = editable.toString()

        // Hide error field
        paymentViewModel.showVpaErrorMessage.value = false
        paymentViewModel.isVpaEnabled.value = true
        paymentViewModel.isMobileNoEnabled.value = false
        paymentViewModel.showSiIcon.value = false

        when (paymentViewModel.paymentTypeValue) {

            PaymentType.WALLET -> {

                val params = paymentViewModel.paymentOption?.otherParams as HashMap<String, String>
                // For bankCode TWID a match enables the mobile flag, and for other wallets the
                // same match enables isSaveCardEnabled. For example, 9876543210 matches, while
                // 5876543210 and 987654321 fail because matches() must cover the whole input.
                if (params["bankCode"] == "TWID") {
                    val matcherPhone = Pattern.compile("[6789][0-9]{9}?").matcher(input)
                    paymentViewModel.isMobileNoEnabled.value = matcherPhone.matches()
                } else {
                    val matcherPhone = Pattern.compile("[6789][0-9]{9}?").matcher(input)
                    paymentViewModel.isSaveCardEnabled.value = matcherPhone.matches()
                }
            }

            PaymentType.UPI -> {

                val upiVaePayment = SdkUiInitializer.apiLayer?.payUPaymentParams?.payUSIParams
                // When SI params are present, any non-blank input enables the action and the SI
                // hint, icon and tint are shown, whatever the flow state is.
                if (upiVaePayment != null) {
                    paymentViewModel.isSaveCardEnabled.value = input.trim().isNotEmpty()
                    paymentViewModel.vpaHintText.value = paymentViewModel.application.getString(R.string.payu_vpa_supported_text)
                    paymentViewModel.showSiIcon.value = true
                    paymentViewModel.vpaIconTint.value = R.color.payu_color_0065ff
                } else {
                    // Without SI params the flow state decides, and a null state falls to the else
                    // branch.
                    when (paymentViewModel.paymentFlowState?.paymentState) {
                        PaymentState.VALIDATE_VPA -> {
                            paymentViewModel.isSaveCardEnabled.value = input.trim().isNotEmpty()
                        }

                        PaymentState.WALLET -> {
                            paymentViewModel.isVpaEnabled.value = false

                            // Input may be either a VPA or a mobile number
                            if (input.trim().isNotEmpty()) {
                                paymentViewModel.vpaErrorMessage.value = ""
                                paymentViewModel.isVpaEnabled.value = input.contains('@')
                                paymentViewModel.isSaveCardEnabled.value = input.contains('@')
                                paymentViewModel.isNumericInput.value = !input.contains('@') && Pattern.compile("[0-9]+").matcher(input).matches()
                                if (Pattern.compile("[6789][0-9]{9}?").matcher(input).matches()) {
                                    paymentViewModel.isMobileNoEnabled.value = true
                                }
                            } else {
                                // Blank input clears the numeric flag and disables the save
                                // action.
                                paymentViewModel.isNumericInput.value = false
                                paymentViewModel.isSaveCardEnabled.value = false
                            }
                        }

                        else -> {
                            paymentViewModel.isVpaEnabled.value = false

                            // In this branch only numeric input is recognised, and
                            // isSaveCardEnabled keeps whatever value it had before, because the
                            // reset above does not touch it.
                            if (input.trim().isNotEmpty() && Pattern.compile("[0-9]+").matcher(input).matches()) {
                                paymentViewModel.isNumericInput.value = true
                                if (Pattern.compile("[6789][0-9]{9}?").matcher(input).matches()) {
                                    paymentViewModel.isMobileNoEnabled.value = true
                                }
                            } else {
                                paymentViewModel.isNumericInput.value = false
                            }
                        }
                    }
                }
            }

            else -> {}
        }
    }
}
