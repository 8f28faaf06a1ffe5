/*
 * Pushes state changes from the card-entry screen into a CardFragment's views and fields, with a
 * single Observer class whose integer observerType, fixed at construction, decides how the untyped
 * value is read. Each branch casts value to the one type it expects, such as a Boolean, a color
 * resource id, a String or a list. It then changes border strokes, message visibility, input
 * enablement, length filters, a progress dialog, or the offer and EMI layouts. The observer keeps
 * no state of its own. All shared state lives in the fragment, its viewModel, SdkUiInitializer's
 * config, ErrorDisplay.progressDialog and InternalConfig.offerInfo. Each instance must be attached
 * to a source whose values match its observerType, or the cast in its branch throws.
 */
package com.payu.ui.view.fragments

import android.app.ProgressDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.InputFilter
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.payu.base.models.CardBinInfo
import com.payu.base.models.CardType
import com.payu.base.models.InternalConfig
import com.payu.ui.ColorResources
import com.payu.ui.DrawableResources
import com.payu.ui.SdkUiInitializer
import com.payu.ui.StringResources
import com.payu.ui.model.utils.ColorUtils
import com.payu.ui.model.utils.ErrorDisplay
import java.util.ArrayList

/**
 * Values 0 to 19 select a dedicated branch; every other observerType falls through to the
 * card-number error branch, which expects a nullable String.
 */
class FragmentStateObserver (
    val fragment: CardFragment,
    val observerType: Int
) : Observer<Any?> {

    /**
     * A null value reaching a branch that casts to a non-null type (Boolean, Int) throws, so only
     * branches 3, 8, 10, 11, 13, 16 and the else branch accept null.
     */
    override fun onChanged(value: Any?) {
        when (observerType) {
            // Expiry-date validity: true draws the border in the highlight color, false draws it
            // in the muted color.
            0 -> {
                val valid = value as Boolean
                if (valid) {
                    val context = fragment.requireContext()
                    val border = fragment.expiryDateBorder
                    val selectedColor = SdkUiInitializer.apiLayer?.config?.primaryColor
                    val defaultColor = ColorResources.one_payu_colorPrimary
                    // The fallback is taken when the configured color is missing or empty, the
                    // border or its background is missing, or ColorUtils rejects the string.
                    // Because of short-circuiting, Color.parseColor only ever sees strings
                    // ColorUtils accepted, and border is smart-cast to non-null in the else path.
                    if (selectedColor.isNullOrEmpty() || border == null || border.background == null || !ColorUtils.isValidColor(
                            selectedColor
                        )
                    ) {
                        if (border != null) {
                            if (border.background != null) {
                                // Both nested null checks are needed here because this path is
                                // also reached when border or its background is null.
                                DrawableStyler.applyStroke(
                                    border.background as GradientDrawable,
                                    context,
                                    defaultColor,
                                    strokeWidth = 3
                                )
                            }
                        }
                    } else {
                        val drawableShape = border.background as GradientDrawable
                        // mutate gives this view its own drawable state, so the stroke change does
                        // not spread to other views that share the same drawable resource.
                        drawableShape.mutate()
                        // Width 3 mirrors the strokeWidth = 3 used on the fallback path, so both
                        // routes draw the same border thickness.
                        drawableShape.setStroke(3, Color.parseColor(selectedColor))
                    }
                } else {
                    // requireContext throws if the fragment is detached, so a false value arriving
                    // after detachment raises instead of being ignored.
                    val context = fragment.requireContext()
                    val border = fragment.expiryDateBorder
                    val defaultColor = ColorResources.payu_color_338f9dbd
                    if (border != null) {
                        if (border.background != null) {
                            DrawableStyler.applyStroke(
                                border.background as GradientDrawable,
                                context,
                                defaultColor, strokeWidth = 3
                            )
                        }
                    }
                }
            }

            // CVV validity uses the same border logic as branch 0.
            1 -> {
                val valid = value as Boolean
                if (valid) {
                    val context = fragment.requireContext()
                    val border = fragment.cvvBorder
                    val selectedColor = SdkUiInitializer.apiLayer?.config?.primaryColor
                    val defaultColor = ColorResources.one_payu_colorPrimary
                    if (selectedColor.isNullOrEmpty() || border == null || border.background == null || !ColorUtils.isValidColor(
                            selectedColor
                        )
                    ) {
                        if (border != null) {
                            if (border.background != null) {
                                DrawableStyler.applyStroke(
                                    border.background as GradientDrawable,
                                    context,
                                    defaultColor,
                                    strokeWidth = 3
                                )
                            }
                        }
                    } else {
                        val drawableShape = border.background as GradientDrawable
                        drawableShape.mutate()
                        drawableShape.setStroke(3, Color.parseColor(selectedColor))
                    }

                    // Only a valid CVV hides the invalid-CVV message. An invalid value leaves the
                    // message's visibility as it was, so another path must show it.
                    val cvvInvalidTextView = fragment.cvvInvalidTextView

                    cvvInvalidTextView?.visibility = View.GONE
                } else {
                    val context = fragment.requireContext()
                    val border = fragment.cvvBorder
                    val defaultColor = ColorResources.payu_color_338f9dbd
                    if (border != null) {
                        if (border.background != null) {
                            DrawableStyler.applyStroke(
                                border.background as GradientDrawable,
                                context,
                                defaultColor, strokeWidth = 3
                            )
                        }
                    }
                }
            }

            // The value is a color resource id, not a packed ARGB int. It is resolved through
            // ContextCompat, and the context!! throws if the fragment has no context.
            2 -> {
                val color = value as Int
                val expiryInvalidTextView = fragment.expiryInvalidTextView
                expiryInvalidTextView?.setTextColor(ContextCompat.getColor(fragment.context!!, color))
            }

            3 -> {
                // A null value clears the fragment's amount.
                fragment.amount = value as Double?
            }

            4 -> {
                // true shows the bin/brand error view and false hides it; a null view is skipped.
                val invalidCardBinOrBrand = value as Boolean
                val cardBinOrBrandInvalidTextView = fragment.cardBinOrBrandInvalidView
                if (invalidCardBinOrBrand) {
                    cardBinOrBrandInvalidTextView?.visibility = View.VISIBLE
                } else {
                    cardBinOrBrandInvalidTextView?.visibility = View.GONE
                }
            }

            5 -> {
                val changeInCvvEvent = value as Boolean
                // Only true triggers S() on the bottom sheet; false does nothing, and so does a
                // missing dialog.
                if (changeInCvvEvent) {
                    fragment.bottomSheetDialog?.S()
                }
            }

            6 -> {
                // Toggles the CVV length view: true makes it visible and false removes it from
                // layout.
                val cvvLengthChangeEvent = value as Boolean
                if (cvvLengthChangeEvent) {
                    fragment.cvvLengthView?.visibility = android.view.View.VISIBLE
                } else {
                    fragment.cvvLengthView?.visibility = android.view.View.GONE
                }
            }

            // Drives the CVV hint border. true draws the highlight stroke and darkens the hint
            // text; false returns the border to the muted color and leaves the text color
            // untouched.
            7 -> {
                val error = value as Boolean
                if (error) {
                    val context = fragment.requireContext()
                    val border = fragment.cvvHintBorder
                    val selectedColor = SdkUiInitializer.apiLayer?.config?.primaryColor
                    val defaultColor = ColorResources.one_payu_colorPrimary
                    if (selectedColor.isNullOrEmpty() || border == null || border.background == null || !ColorUtils.isValidColor(
                            selectedColor
                        )
                    ) {
                        if (border != null) {
                            if (border.background != null) {
                                DrawableStyler.applyStroke(
                                    border.background as GradientDrawable,
                                    context,
                                    defaultColor,
                                    strokeWidth = 3
                                )
                            }
                        }
                    } else {
                        val drawableShape = border.background as GradientDrawable
                        drawableShape.mutate()
                        drawableShape.setStroke(3, Color.parseColor(selectedColor))
                    }

                    // Guards the context before the !! below, so a detached fragment skips the
                    // text recolor.
                    if (fragment.context != null) {
                        val cvvHintTextView = fragment.cvvHintTextView
                        cvvHintTextView?.setTextColor(
                            ContextCompat.getColor(
                                fragment.context!!, ColorResources.payu_color_0d1b2e
                            )
                        )
                    }
                } else {
                    val context = fragment.requireContext()
                    val border = fragment.cvvHintBorder
                    val defaultColor = ColorResources.payu_color_338f9dbd
                    if (border != null) {
                        if (border.background != null) {
                            DrawableStyler.applyStroke(
                                border.background as GradientDrawable,
                                context,
                                defaultColor, strokeWidth = 3
                            )
                        }
                    }
                }
            }

            8 -> {
                // A null card type is ignored, so an earlier type stays on the payment option.
                val cardType = value as CardType?
                if (cardType != null) {
                    // Creates an empty CardBinInfo when none exists, so the card type has
                    // somewhere to go. If viewModel or paymentOption is null, the whole chain is a
                    // no-op.
                    if (fragment.viewModel?.paymentOption?.cardBinInfo == null) {
                        fragment.viewModel?.paymentOption?.cardBinInfo = CardBinInfo()
                    }
                    fragment.viewModel?.paymentOption?.cardBinInfo?.cardType = cardType
                }
            }

            // The dialog lives in ErrorDisplay.progressDialog rather than in the fragment, so any
            // observer that shows or hides loading works on the same single instance.
            9 -> {//isLoading
                val isLoading = value as Boolean
                if (isLoading) {
                    val context = fragment.context
                    context?.let {
                        // A missing context skips showing entirely, while a stored dialog is shown
                        // again without being rebuilt.
                        var progressDialog = ErrorDisplay.progressDialog
                        if (progressDialog == null) {
                            progressDialog = ProgressDialog(context).apply {
                                setMessage(context.getString(StringResources.payu_please_wait))
                                // The new dialog is stored before show() and is made
                                // non-cancelable, so the user cannot dismiss it; only a later
                                // false value closes it.
                                ErrorDisplay.progressDialog = this
                                setCancelable(false)
                            }
                            progressDialog.show()
                        } else {
                            progressDialog.show()
                        }
                    }
                } else {
                    val progressDialog = ErrorDisplay.progressDialog
                    // Only a showing dialog is dismissed and forgotten. If it is not showing, the
                    // reference is kept and reused by the next true value.
                    if (progressDialog?.isShowing == true) {
                        progressDialog.dismiss()
                        // Clearing the reference means the next loading state builds a fresh
                        // dialog from the context current at that time.
                        ErrorDisplay.progressDialog = null
                    }
                }
            }

            10 -> {
                // Copies the observed name into the name field; null gives the field empty text.
                val nameOnCard = value as String?
                (fragment.nameOnCardText)?.setText(nameOnCard)
            }

            11 -> {
                // A null message hides the error text; any non-null message, even an empty one,
                // shows it.
                val errorMsg = value as String?
                if (errorMsg == null) {
                    fragment.errorMessageText?.visibility = View.GONE
                } else {
                    fragment.errorMessageText?.visibility = View.VISIBLE
                    fragment.errorMessageText?.text = errorMsg
                }
            }

            12 -> {
                // The flag is inverted: true disables and dims (alpha 0.5) both card-number and
                // CVV fields and resets their borders to the rounded background. false re-enables
                // them at full alpha but keeps whatever backgrounds they have.
                val isEnabled = value as Boolean
                fragment.cardNumberEditText?.isEnabled = !isEnabled
                fragment.cvvEditText?.isEnabled = !isEnabled
                if (isEnabled) {
                    fragment.cvvBorder?.setBackgroundResource(
                        DrawableResources.payu_rounded_corner_image_for_edittext
                    )
                    fragment.cardNumberBorder?.setBackgroundResource(
                        DrawableResources.payu_rounded_corner_image_for_edittext
                    )
                    fragment.cardNumberEditText?.alpha = 0.5f
                    fragment.cvvEditText?.alpha = 0.5f
                } else {
                    fragment.cardNumberEditText?.alpha = 1f
                    fragment.cvvEditText?.alpha = 1f
                }
            }

            13 -> {
                // Stores the list as given, or null, with an unchecked cast.
                fragment.cardDataList = value as ArrayList<String?>?
            }

            14 -> {
                // Replaces every existing filter on the card-number field with a single length
                // cap. For example, 19 stops input after 19 characters, counting any separators
                // the field inserts.
                val cardInputCharLength = value as Int
                val cardNumberEditText = fragment.cardNumberEditText
                cardNumberEditText?.filters = (arrayOf<InputFilter>(
                    InputFilter.LengthFilter(
                        cardInputCharLength
                    )
                ))
            }

            15 -> {
                val isEmiEnabled = value as Boolean
                // true shows the EMI layout and hides both the non-EMI layout and the EMI image.
                // false swaps the layouts but does not make the EMI image visible again.
                if (isEmiEnabled) {
                    fragment.emiLayout?.visibility = View.VISIBLE
                    fragment.nonEmiLayout?.visibility = View.GONE
                    fragment.emiImageView?.visibility = View.GONE
                } else {
                    fragment.emiLayout?.visibility = View.GONE
                    fragment.nonEmiLayout?.visibility = View.VISIBLE
                }
            }

            16 -> {
                val cardHolderName = value as String?
                fragment.cardHolderNameText?.text = cardHolderName
            }

            17 -> {
                // Only true acts: it hides the soft keyboard and clears focus from the card-number
                // field.
                val focusChangeEventForCardNumber = value as Boolean
                if (focusChangeEventForCardNumber) {
                    // The keyboard is touched only while the activity exists and is neither
                    // finishing nor destroyed.
                    if (fragment.activity != null && (!fragment.requireActivity().isFinishing && !fragment.requireActivity().isDestroyed)) {
                        val imm = fragment.requireActivity()
                            .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        // When nothing has focus, a new View supplies the window token passed to
                        // hideSoftInputFromWindow.
                        imm.hideSoftInputFromWindow(
                            (fragment.requireActivity().currentFocus
                                ?: View(fragment.requireActivity())).windowToken, 0
                        )
                    }
                    // Unlike the keyboard step, this runs even when the activity check fails, and
                    // it needs cardNumberEditText to be non-null.
                    fragment.cardNumberEditText!!.clearFocus()
                }
            }

            18 -> {
                val isOffeCTAEnabled = value as Boolean
                // true shows the offer section and fills it from InternalConfig.offerInfo; a null
                // offerInfo leaves both texts null. false hides the section and leaves the texts
                // alone.
                if (isOffeCTAEnabled) {
                    fragment.offerLayout?.visibility = View.VISIBLE
                    fragment.offerTitleText?.text = InternalConfig.offerInfo?.title
                    fragment.offerDescriptionText?.text = InternalConfig.offerInfo?.description
                } else {
                    fragment.offerLayout?.visibility = View.GONE
                }
            }

            19 -> {
                val isUserEnableOffer = value as Boolean
                // Stores whether the user enabled the offer; no views change here.
                fragment.isOfferEnabled = isUserEnableOffer
            }

            else -> {
                // Card-number error message: null means valid, non-null carries the text to show.
                val cardNumberInvalidText = value as String?
                if (cardNumberInvalidText == null) {
                    // The valid case restores the muted border and hides the error text.
                    val context = fragment.requireContext()
                    val border = fragment.cardNumberBorder
                    val defaultColor = ColorResources.payu_color_338f9dbd
                    if (border != null) {
                        if (border.background != null) {
                            DrawableStyler.applyStroke(
                                border.background as GradientDrawable,
                                context,
                                defaultColor, strokeWidth = 3
                            )
                        }
                    }
                    fragment.cardNumberInvalidText?.visibility = View.GONE
                } else {
                    // The invalid case draws the border in the error color and shows the message
                    // text.
                    val context = fragment.requireContext()
                    val border = fragment.cardNumberBorder
                    val defaultColor = ColorResources.payu_color_de350b
                    if (border != null) {
                        if (border.background != null) {
                            DrawableStyler.applyStroke(
                                border.background as GradientDrawable,
                                context,
                                defaultColor, strokeWidth = 3
                            )
                        }
                    }
                    fragment.cardNumberInvalidText?.visibility = View.VISIBLE
                    fragment.cardNumberInvalidText?.text = cardNumberInvalidText
                }
            }
        }
    }
}
