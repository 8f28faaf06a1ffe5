/*
 * Turns each LiveData value pushed to the card-entry screen into changes on the CardFragment's
 * views, with one observer instance for each kind of update. The caseId fixed at construction
 * picks a branch in onChanged. That branch casts the untyped value to the type it expects
 * (CardScheme, Boolean, Int, String, PaymentOptionModel or Event), so each instance must observe a
 * source of the matching type or the cast throws. Branches read and write the fragment's views,
 * viewModel and the isLoading and layoutListener fields, and some read the primary colour from
 * SdkUiInitializer.apiLayer's config. Case 3 depends on call order: its show path stores the
 * layout listener that a later hide emission removes.
 */
package com.payu.ui.view.fragments

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.InputFilter
import android.view.View
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.payu.base.models.CardBinInfo
import com.payu.base.models.CardScheme
import com.payu.base.models.ImageParam
import com.payu.ui.ColorResources
import com.payu.ui.DrawableResources
import com.payu.ui.SdkUiInitializer
import com.payu.ui.StringResources
import com.payu.ui.model.models.PaymentOptionModel
import com.payu.ui.model.utils.ColorUtils
import com.payu.ui.model.utils.ErrorDisplay
import com.payu.ui.model.utils.LayoutListener
import com.payu.ui.viewmodel.Event
import kotlin.jvm.internal.Ref

/**
 * Cases 0 to 20 have their own branches; every other caseId falls to the final else branch, which
 * expects a nullable String.
 */
class FragmentUpdateObserver(val fragment : CardFragment, val caseId : Int): Observer<Any?> {

    /**
     * The Boolean and Int cases cast to non-null types, so a null value there throws. The
     * CardScheme?, String?, PaymentOptionModel? and Event? cases accept null.
     */
    override fun onChanged(value: Any?) {
        when (caseId) {
            0 -> {
                val cardScheme = value as CardScheme?
                if (cardScheme != null) {
                    // apply writes the detected scheme into the view model's existing cardBinInfo
                    // in place, before the image request, which receives the same cardOption. If
                    // cardOption or cardBinInfo is null, nothing is written.
                    val cardBinInfo: CardBinInfo? =
                        fragment.viewModel?.cardOption?.cardBinInfo?.apply { this.cardScheme =
                            cardScheme
                        }
                    // The placeholder resource travels with the card option, and the image result
                    // goes to CardImageCallback, which holds the fragment. When apiLayer is null,
                    // no request is made and the current image stays.
                    val imageParam =
                        ImageParam(fragment.viewModel?.cardOption, true, DrawableResources.payu_cards_placeholder)
                    SdkUiInitializer.apiLayer?.getImageForPaymentOption(
                        imageParam,
                        CardImageCallback(fragment)
                    )
                } else {
                    // A null scheme means no scheme is known, so the card icon goes back to the
                    // placeholder.
                    fragment.cardImage?.setImageResource(DrawableResources.payu_cards_placeholder)
                }
            }

            // A true value highlights the card container's border and a false value restores the
            // neutral border. Both strokes are 3 px wide.
            1 -> {
                val checkNow = value as Boolean
                if (checkNow) {
                    val context = fragment.requireContext()
                    // The cast with as GradientDrawable? keeps a null background as null, but it
                    // throws ClassCastException if the background is a different Drawable type.
                    val drawable = fragment.cardContainer?.background as GradientDrawable?
                    val primaryColor = SdkUiInitializer.apiLayer?.config?.primaryColor
                    // The merchant's primaryColor wins only when it is non-empty and passes
                    // ColorUtils.isValidColor. Otherwise the SDK's own primary colour resource is
                    // used.
                    if (!primaryColor.isNullOrEmpty() && drawable != null && ColorUtils.isValidColor(primaryColor)) {
                        // mutate() gives this view its own drawable state, so changing the stroke
                        // does not recolour other views that were inflated from the same drawable.
                        drawable.mutate()
                        drawable.setStroke(3, Color.parseColor(primaryColor))
                        return
                    } else if (drawable != null) {
                        DrawableStyler.setStrokeColor(
                            drawable,
                            context,
                            ColorResources.one_payu_colorPrimary,
                            3
                        )
                    }
                } else {
                    val context = fragment.requireContext()
                    val drawable = fragment.cardContainer?.background as GradientDrawable?
                    if (drawable != null) {
                        DrawableStyler.setStrokeColor(
                            drawable,
                            context,
                            ColorResources.payu_color_338f9dbd,
                            3
                        )
                    }
                }
            }

            2 -> {
                val enableBtn = value as Boolean
                if (enableBtn) {
                    // The button is dimmed to half opacity whenever it is disabled, so the look
                    // always matches the enabled state.
                    fragment.payButton?.alpha = 1f
                    fragment.payButton?.isEnabled = true
                } else {
                    fragment.payButton?.alpha = 0.5f
                    fragment.payButton?.isEnabled = false
                }
            }

            3 -> {
                val shown = value as Boolean
                if (shown) {
                    val layout = fragment.layout
                    val shade = fragment.overlay
                    val obs = layout?.viewTreeObserver
                    // fragment.layoutListener receives whatever LayoutListener puts in listenerRef. If
                    // listenerRef stays null, the hide branch skips removal.
                    val listenerRef = Ref.ObjectRef<ViewTreeObserver.OnGlobalLayoutListener>()
                    // The listener is added to the layout's ViewTreeObserver, and LayoutListener
                    // is given both the layout and the overlay.
                    obs?.addOnGlobalLayoutListener(LayoutListener(listenerRef, layout, shade))
                    fragment.layoutListener = listenerRef.element
                    fragment.overlay?.visibility = View.VISIBLE
                    // Both touch blockers share the single TouchBlocker.listener object while the
                    // overlay is visible. The hide branch detaches it by setting null.
                    fragment.touchBlockerA?.setOnTouchListener(TouchBlocker.listener)
                    fragment.touchBlockerB?.setOnTouchListener(TouchBlocker.listener)
                } else {
                    val listener = fragment.layoutListener
                    val layout = fragment.layout
                    if (listener != null && layout != null) {
                        // The removal only takes effect if the listener stored by the show branch
                        // is the one that was registered.
                        val obs = layout.viewTreeObserver
                        obs?.removeOnGlobalLayoutListener(listener)
                    }
                    fragment.overlay?.visibility = View.GONE
                    fragment.touchBlockerA?.setOnTouchListener(null)
                    fragment.touchBlockerB?.setOnTouchListener(null)
                }
            }

            4 -> {
                val errorIn = value as PaymentOptionModel?
                if (errorIn != null) {
                    // A null error model is ignored. A non-null one is shown by ErrorDisplay,
                    // anchored to errorAnchor.
                    ErrorDisplay.showError(
                        fragment.activity,
                        fragment.errorAnchor,
                        null,
                        errorIn
                    )
                }
            }

            5 -> {
                val title = value as String?
                fragment.titleText?.text = title
            }

            6 -> {
                val hint = value as String?
                fragment.installmentText?.text = hint
            }

            7 -> {
                // This case's string is written into hintText, not into errorText.
                val error = value as String?
                fragment.hintText?.text = error
            }

            8 -> {
                val hide = value as Boolean
                if (hide) {
                    // The activity is checked before use, so no system service is requested from
                    // an activity that is finishing or destroyed.
                    val ctx = fragment.activity
                    if (ctx != null && !ctx.isFinishing && !ctx.isDestroyed) {
                        val imm = ctx.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        // When nothing has focus, the new View is not attached to any window, so
                        // its window token is null.
                        val focused = ctx.currentFocus ?: View(ctx)
                        val token = focused.windowToken
                        imm.hideSoftInputFromWindow(token, 0)
                    }
                }
            }

            9 -> {
                val busy = value as Boolean
                // isLoading is set before the spinner changes, so the flag and the spinner's
                // visibility always change together.
                fragment.isLoading = busy
                if (busy) {
                    fragment.spinner?.visibility = View.VISIBLE
                } else {
                    fragment.spinner?.visibility = View.GONE
                }
            }

            10 -> {
                val visible = value as Boolean
                if (visible) {
                    // Expiry and CVV are always shown or hidden as a pair.
                    fragment.expiryLayout?.visibility = View.VISIBLE
                    fragment.cvvLayout?.visibility = View.VISIBLE
                } else {
                    fragment.expiryLayout?.visibility = View.GONE
                    fragment.cvvLayout?.visibility = View.GONE
                }
            }
            11 -> {
                val maxAllowed = value as Int
                fragment.numberField?.apply {
                    // 1) Hard-limit how many characters can be typed
                    filters = arrayOf(InputFilter.LengthFilter(maxAllowed))
                }

                // 2) Trim existing text that is already too long
                if (maxAllowed > 0 && fragment.numberField?.text?.length!! >= maxAllowed) {
                    // Grab only the first <maxAllowed> chars
                    val trimmed = fragment.numberField?.text?.toString()?.substring(0, maxAllowed)
                    fragment.numberField?.setText(trimmed)
                    // Move caret to end
                    fragment.numberField?.setSelection(maxAllowed)
                }
            }

            12 -> {
                // The value is a colour resource ID. It is used only for the unfocused CVV border;
                // the focused border follows the same primary-colour rule as case 1.
                val resId = value as Int
                if (fragment.cvvField.hasFocus()) {
                    val context = fragment.requireContext()
                    val drawable = fragment.cvvLayout?.background as GradientDrawable?
                    val primaryColor = SdkUiInitializer.apiLayer?.config?.primaryColor
                    if (!primaryColor.isNullOrEmpty() && drawable != null && ColorUtils.isValidColor(primaryColor)) {
                        drawable.mutate()
                        drawable.setStroke(3, Color.parseColor(primaryColor))
                        return
                    } else if (drawable != null) {
                        DrawableStyler.setStrokeColor(
                            drawable,
                            context,
                            ColorResources.one_payu_colorPrimary,
                            3
                        )
                    }
                } else {
                    val context = fragment.requireContext()
                    val drawable = fragment.cvvLayout?.background as GradientDrawable?
                    if (drawable != null) {
                        DrawableStyler.setStrokeColor(drawable, context, resId, 3)
                    }
                }
            }

            13 -> {
                val loadingEmi = value as Boolean
                // The installment label and field are disabled while the value is true and
                // re-enabled when it is false.
                val isEnabled = !loadingEmi
                fragment.installmentText?.isEnabled = isEnabled
                fragment.installmentField?.isEnabled = isEnabled
                if (loadingEmi) {
                    fragment.overlay2?.alpha = 0.5f
                    fragment.installmentField?.alpha = 0.5f
                    fragment.installmentText?.alpha = 0.5f
                    // While loading, the label is reset to the select-installment prompt, the
                    // field's background is reset and the hint is hidden.
                    fragment.installmentText?.text =
                        fragment.context?.getString(StringResources.payu_select_installment)
                    fragment.installmentField?.setBackgroundResource(DrawableResources.payu_rounded_corner_image_for_edittext)
                    fragment.hintText?.visibility = View.GONE
                } else {
                    fragment.overlay2?.alpha = 1f
                    fragment.installmentField?.alpha = 1f
                    fragment.installmentText?.alpha = 1f
                    val ctx = fragment.context
                    // The muted colour is applied only while the label still contains the prompt
                    // string. A label showing a chosen plan keeps its current colour.
                    if (ctx != null && fragment.installmentText?.text != null &&
                        fragment.installmentText?.text?.contains(ctx.getString(StringResources.payu_select_installment)) == true
                    ) {
                        fragment.installmentText?.setTextColor(
                            ContextCompat.getColor(ctx, ColorResources.color_8f9dbd)
                        )
                    }
                }
            }

            14 -> {
                val inlineError = value as String?
                if (!inlineError.isNullOrEmpty()) {
                    fragment.errorText?.text = inlineError
                }
            }

            15 -> {
                val toggle = value as Boolean
                if (toggle) {
                    // Only true triggers handleToggle; false does nothing.
                    fragment.handleToggle(fragment.cardNumberLayout)
                }
            }

            16 -> {
                val hideL = value as Boolean
                // This case only hides the card-number views; a false value does not show them
                // again.
                if (hideL) {
                    fragment.cardNumberLayout?.visibility = View.GONE
                    fragment.cardNumberBox?.visibility = View.GONE
                    fragment.cardImage?.visibility = View.GONE
                    fragment.titleText?.visibility = View.GONE
                }
            }

            17 -> {
                val showProgress = value as Boolean
                fragment.progress?.visibility =
                    if (showProgress) View.VISIBLE else View.GONE
            }

            18 -> {
                val focusFlag = value as Boolean
                if (focusFlag) {
                    fragment.focusTarget.requestFocus()
                }
            }

            19 -> {
                // viewModel.handleEvent() is called with no arguments on every emission, including
                // null. Nothing happens when viewModel is null.
                val detection = value as Event?
                fragment.viewModel?.handleEvent()
            }

            20 -> {
                val ccHint = value as String?
                if (!ccHint.isNullOrEmpty()) {
                    fragment.cardNumberBox?.setBackgroundResource(
                        DrawableResources.payu_rounded_corner_image_for_edittext
                    )
                    fragment.hintView?.text = ccHint
                    fragment.hintView?.visibility = View.VISIBLE

                    // Change text color to green
                    fragment.hintView?.setTextColor(
                        ContextCompat.getColor(fragment.context!!, ColorResources.payu_color_36b37e)
                    )
                } else {
                    fragment.hintView?.visibility = View.GONE
                }
                fragment.numberField?.let {
                    // Comparing with == false means focus is requested only when
                    // skipCardNumberFocus is explicitly false. A null viewModel or a null flag
                    // skips the request.
                    if (fragment.viewModel?.skipCardNumberFocus == false) {
                        it.requestFocus()
                    }
                }
            }

            else -> {
                val bankCode = value as String?
                if (bankCode == null) {
                    val context = fragment.requireContext()
                    val drawable = fragment.bankField?.background as GradientDrawable?
                    if (drawable != null) {
                        DrawableStyler.setStrokeColor(
                            drawable,
                            context,
                            ColorResources.payu_color_338f9dbd,
                            3
                        )
                    }
                    fragment.errorView?.visibility = View.GONE
                } else {
                    val context = fragment.requireContext()
                    val drawable = fragment.bankField?.background as GradientDrawable?
                    if (drawable != null) {
                        DrawableStyler.setStrokeColor(
                            drawable,
                            context,
                            ColorResources.payu_color_de350b,
                            3
                        )
                    }
                    fragment.errorView?.visibility = View.VISIBLE
                    fragment.errorView?.text = bankCode
                }
            }
        }
    }

}
