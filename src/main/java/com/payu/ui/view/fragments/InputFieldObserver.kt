/*
 * Applies LiveData values to a PaymentFragment's views, with one observer instance per concern,
 * chosen by the integer passed at construction. Each onChanged call casts the untyped value to the
 * type its branch expects (String, Boolean, String? or Event?), so an instance registered on
 * LiveData of another type throws a ClassCastException on its first emission. The keyboard and
 * credential-picker branches need the fragment attached to an activity or context. The plain view
 * branches use safe calls and do nothing when the view is null.
 */
package com.payu.ui.view.fragments

import android.content.Context
import android.content.IntentSender
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.Observer
import com.google.android.gms.auth.api.credentials.CredentialPickerConfig
import com.google.android.gms.auth.api.credentials.Credentials
import com.google.android.gms.auth.api.credentials.CredentialsOptions
import com.google.android.gms.auth.api.credentials.HintRequest
import com.payu.ui.viewmodel.Event

// viewUpdateType selects which view of the fragment the observed value is applied to
class InputFieldObserver(val fragment: PaymentFragment, val viewUpdateType: Int) :
    Observer<Any> {
    /**
     * Branch numbers: 0 hint text, 1 phone-number hint picker, 2 soft keyboard, 3 input text, 4
     * subtitle visibility, 5 error message, 6 input sync, 7 clear button, 8 pay button; any other
     * number drives the icon view.
     */
    override fun onChanged(value: Any?) {
        when (viewUpdateType) {
            0 -> {
                val hint = value as String
                fragment.hintText?.text = hint
            }
            1 -> {
                val credentialMenuToShow = value as Boolean
                // The picker opens only while the view model's hintRequested flag is false, so
                // repeated true emissions do not relaunch it; with no view model nothing happens.
                if (credentialMenuToShow && fragment.viewModel != null
                    && !fragment.viewModel!!.hintRequested
                ) {
                    val context = fragment.context
                    if (context != null) {
                        val hintCredentialHintPickerConfig: CredentialPickerConfig =
                            CredentialPickerConfig.Builder()
                                .setPrompt(
                                    CredentialPickerConfig.Prompt.CONTINUE
                                )
                                .setShowCancelButton(true)
                                .setShowAddAccountButton(false)
                                .build()
                        // The request asks only for phone numbers: email identifiers are turned
                        // off and setAccountTypes is called with no account types.
                        val hintCredentialRequest: HintRequest =
                            HintRequest.Builder()
                                .setHintPickerConfig(
                                    hintCredentialHintPickerConfig
                                )
                                .setEmailAddressIdentifierSupported(false)
                                .setAccountTypes()
                                .setPhoneNumberIdentifierSupported(true)
                                .build()
                        val hintCredentialsOptions: CredentialsOptions =
                            CredentialsOptions.Builder()
                                .forceEnableSaveDialog()
                                .build()
                        val hintIntent =
                            Credentials.getClient(context, hintCredentialsOptions)
                                .getHintPickerIntent(hintCredentialRequest)
                        try {
                            // The result returns to the fragment under its requestCode; the flag
                            // is set only after the launch succeeds, so a SendIntentException
                            // leaves it false and a later true emission can try again.
                            fragment.startIntentSenderForResult(
                                hintIntent.intentSender,
                                fragment.requestCode, null, 0, 0, 0, null
                            )
                            if (fragment.viewModel != null)
                                fragment.viewModel!!.hintRequested = true
                        } catch (e: IntentSender.SendIntentException) {
                            e.printStackTrace()
                        }
                    }
                }
            }
            2 -> {
                val isKeyboardEnabled = value as Boolean
                if (isKeyboardEnabled) {
                    // activity!! throws if the fragment is detached; the finishing/destroyed check
                    // keeps the input method calls off an activity that is going away.
                    val activity = fragment.activity!!
                    val inputField = fragment.inputField
                    if (!activity.isFinishing && !activity.isDestroyed) {
                        val inputMethodManager =
                            activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        // A true value hides the soft keyboard using the input field's window
                        // token.
                        inputMethodManager.hideSoftInputFromWindow(
                            inputField?.windowToken, 0
                        )
                    }
                } else {
                    val activity = fragment.activity!!
                    if (!activity.isFinishing && !activity.isDestroyed) {
                        val inputMethodManager =
                            activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
                        inputMethodManager?.toggleSoftInput(2, 1)
                    }
                }
            }
            3 -> {
                val text = value as String
                with(fragment.inputField) {
                    this?.setText(text)
                    // Moves the cursor to the end of the new text, e.g. "98765" leaves it at index
                    // 5.
                    this?.setSelection(text.length)
                }
            }
            4 -> {
                val subMessageVisible = value as Boolean
                if (subMessageVisible) {
                    fragment.subtitleText?.visibility = View.VISIBLE
                } else {
                    fragment.subtitleText?.visibility = View.GONE
                }
            }
            5 -> {
                val caughtEx = value as String?
                if (caughtEx != null && caughtEx.isNotEmpty())
                    with(fragment) {
                        errorLayout?.setVisibility(View.VISIBLE)
                        errorText?.setText(caughtEx)
                    }
            }
            6 -> {
                // The emitted Event is only cast; the emission acts as a trigger that reads the
                // input field's current text and passes it to updateInput.
                value as Event?
                fragment.viewModel?.updateInput(fragment.inputField?.text.toString())
            }
            7 -> {
                val clearVisibility = value as Boolean
                if (clearVisibility) {
                    fragment.clearButton?.visibility = View.VISIBLE
                } else {
                    fragment.clearButton?.visibility = View.GONE
                }
            }
            8 -> {
                val isClickable = value as Boolean
                if (isClickable) {
                    // The pay button is dimmed to half opacity and disabled together, so its look
                    // matches whether it accepts clicks.
                    fragment.payButton?.alpha = 1f
                    fragment.payButton?.isEnabled = true
                } else {
                    fragment.payButton?.alpha = 0.5f
                    fragment.payButton?.isEnabled = false
                }
            }
            else -> {
                val iconVisibility = value as Boolean
                if (iconVisibility) {
                    fragment.iconView?.visibility = View.VISIBLE
                } else {
                    fragment.iconView?.visibility = View.GONE
                }
            }
        }
    }
}
