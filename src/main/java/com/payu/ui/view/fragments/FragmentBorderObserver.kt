/*
 * Reacts to LiveData emissions for PaymentSheetFragment, with the selector fixed at construction
 * choosing on every onChanged call what the value does: restyle the stroke of borderView or
 * secondBorderView, show or hide the error text, reveal the info banner, open or close the soft
 * keyboard, open the verification-mode bottom sheet, or trigger bottomSheet's S call. Each branch
 * casts the value straight to the type it expects, so the caller must pair each selector with
 * LiveData of the matching value type. Border branches read the primary color from
 * SdkUiInitializer's config at the moment of each call, so a changed config takes effect on the
 * next emission.
 */
package com.payu.ui.view.fragments

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.payu.ui.ColorResources
import com.payu.ui.SdkUiInitializer
import com.payu.ui.model.utils.ColorUtils

/**
 * Observer that applies one of several updates to the fragment's views.
 *
 * @property fragment The reference to the PaymentSheetFragment instance.
 * @property selector Picks which update is applied when a value arrives.
 */

class FragmentBorderObserver(
    private val fragment: PaymentSheetFragment,
    private val selector: Int
) :
    Observer<Any> {
    /**
     * Called when the observed value changes.
     *
     * @param any The new value; its type depends on [selector].
     */
    override fun onChanged(any: Any?) {
        // Selectors 0 to 5 are handled explicitly; any other value, negative ones included, falls
        // to the else branch, which restyles secondBorderView.
        when (selector) {
            0 -> {
                fragment.apply {
                    // The value's runtime type picks the color source: any String means use the
                    // configured primary color, and the string's own content is never read;
                    // anything else is cast to Int and passed to DrawableStyler with width 3.
                    when (any) {
                        // A String means the configured primary color should be used.
                        is String -> {
                            val context = requireActivity()
                            val borderView =
                                fragment.borderView
                            // Example: a primaryColor such as "#1A73E8" that
                            // ColorUtils.isValidColor accepts gives a 3 px stroke in that color
                            // and returns; a null, empty or rejected value falls through to the
                            // colorPrimary resource below.
                            val color = SdkUiInitializer.apiLayer?.config?.primaryColor
                            val defaultColor: Int = ColorResources.one_payu_colorPrimary

                            if (color != null && color.isNotEmpty()) {
                                if (borderView != null && borderView.background != null) {
                                    if (ColorUtils.isValidColor(color)) {
                                        (borderView.background as GradientDrawable)
                                            .apply {
                                                // mutate() gives this view's drawable its own state,
                                                // so the stroke change does not spread to other
                                                // views that share the same drawable resource.
                                                mutate()
                                                this.setStroke(3, Color.parseColor(color))
                                            }
                                        // Because apply is inline, this return leaves onChanged
                                        // itself, which skips the default-color fallback below.
                                        return
                                    }
                                }
                            }
                            // Reached when the configured color is missing, empty or rejected; a
                            // null borderView or a view without a background leaves the border
                            // unchanged.
                            if (borderView != null && borderView.background != null) {
                                if (borderView.background != null) {
                                    (borderView.background as GradientDrawable)
                                        .apply {
                                            mutate()
                                            this.setStroke(3, ContextCompat.getColor(context, defaultColor))
                                        }
                                }
                            }
                        }

                        else -> {
                            val context = requireContext()
                            val borderView =
                                fragment.borderView
                            // Non-String values must be Int color values; a null or any other type
                            // makes this cast throw.
                            val colorValue = any as Int
                            if (borderView != null && borderView.background != null) {
                                DrawableStyler.applyStroke(
                                    borderView.background as GradientDrawable,
                                    context,
                                    colorValue,
                                    3
                                )
                            }
                        }
                    }
                }
            }

            1 -> {
                fragment.apply {
                    // A null message hides the error text; any non-null one, even an empty string,
                    // shows it in the payu_color_de350b color.
                    val errorMessage = any as String?
                    if (errorMessage != null) {
                        errorTextView?.text = errorMessage
                        errorTextView?.setTextColor(
                            ContextCompat.getColor(
                                context!!,
                                ColorResources.payu_color_de350b
                            )
                        )
                        errorTextView?.visibility = View.VISIBLE
                    } else {
                        errorTextView?.visibility = View.GONE
                    }
                }
            }

            2 -> {
                fragment.apply {
                    // Null or empty values leave infoContainer as it is; this branch only ever
                    // shows it and never hides it.
                    val infoMessage = any as String?
                    if (!infoMessage.isNullOrEmpty()) {
                        infoContainer?.visibility = View.VISIBLE
                        infoText?.text = infoMessage
                    }
                }
            }

            3 -> {
                fragment.apply {
                    val shouldShow = any as Boolean
                    // The keyboard call is skipped while the host activity is finishing or
                    // destroyed, so no input-method request is made for an activity that is going
                    // away.
                    val hostActivity = activity!!
                    if (!hostActivity.isFinishing && !hostActivity.isDestroyed) {
                        // True asks the input method to show through toggleSoftInput with the
                        // forced flag; false hides it for the focused view's window, using a new
                        // View when nothing has focus.
                        if (shouldShow) {
                            (hostActivity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?)
                                ?.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY)
                        } else {
                            (hostActivity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                                .hideSoftInputFromWindow(
                                    (hostActivity.currentFocus ?: View(hostActivity)).windowToken,
                                    0
                                )
                        }
                    }
                }
            }

            4 -> {
                // The nullable Int is passed straight to showSheet together with the tag that
                // names the verification-mode sheet.
                fragment.showSheet(
                    any as Int?,
                    "VerificationMode_Bottom_Sheet_Tag"
                )
            }

            5 -> {
                fragment.apply {
                    // Only true triggers the call; false does nothing, and a null value fails the
                    // cast.
                    if (any as Boolean) bottomSheet?.S()
                }
            }

            else -> {
                // Same logic as selector 0, applied to secondBorderView instead of borderView.
                fragment.apply {
                    when (any) {
                        is String -> {
                            val context = requireActivity()
                            val borderView =
                                fragment.secondBorderView
                            val color = SdkUiInitializer.apiLayer?.config?.primaryColor
                            val defaultColor: Int = ColorResources.one_payu_colorPrimary

                            if (color != null && color.isNotEmpty()) {
                                if (borderView != null && borderView.background != null) {
                                    if (ColorUtils.isValidColor(color)) {
                                        (borderView.background as GradientDrawable)
                                            .apply {
                                                mutate()
                                                this.setStroke(3, Color.parseColor(color))
                                            }
                                        return
                                    }
                                }
                            }
                            if (borderView != null && borderView.background != null) {
                                if (borderView.background != null) {
                                    (borderView.background as GradientDrawable)
                                        .apply {
                                            mutate()
                                            this.setStroke(3, ContextCompat.getColor(context, defaultColor))
                                        }
                                }
                            }
                        }

                        else -> {
                            val context = requireContext()
                            val borderView =
                                fragment.secondBorderView
                            val colorValue = any as Int
                            if (borderView != null && borderView.background != null) {
                                DrawableStyler.applyStroke(
                                    borderView.background as GradientDrawable,
                                    context,
                                    colorValue,
                                    3
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
