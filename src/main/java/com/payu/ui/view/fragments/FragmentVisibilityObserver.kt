/*
 * Applies LiveData emissions to PaymentSheetFragment's views, dispatching on the selector fixed at
 * construction: header and footer border strokes, the progress bar with its tint, status text, the
 * visibility of secondaryView and tertiaryView, and the enabled look of payButton. Each branch
 * casts the incoming value to the type it needs, so an observer must only be attached to LiveData
 * whose values fit its selector. The configured primary color from SdkUiInitializer is read anew
 * on every call, and the border branches fall back to the colorPrimary resource when it is missing
 * or rejected.
 */
package com.payu.ui.view.fragments

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.payu.ui.ColorResources
import com.payu.ui.SdkUiInitializer
import com.payu.ui.model.utils.ColorUtils

/**
 * Observer that applies one of several updates to the fragment's views; [selector] picks which.
 */
class FragmentVisibilityObserver(
    private val fragment: PaymentSheetFragment,
    private val selector: Int
) : Observer<Any> {
    override fun onChanged(any: Any?) {
        when (selector) {
            0 -> {
                fragment.apply {
                    // A String payload selects the configured primary color for headerBorderView;
                    // anything else is cast to Int and sent to DrawableStyler as an explicit color
                    // with width 3.
                    when (any) {
                        is String -> {
                            val context = requireActivity()
                            val borderView =
                                fragment.headerBorderView
                            val color = SdkUiInitializer.apiLayer?.config?.primaryColor
                            val defaultColor: Int = ColorResources.one_payu_colorPrimary
                            if (color != null && color.isNotEmpty()) {
                                if (borderView != null && borderView.background != null) {
                                    // Color.parseColor runs only after isValidColor accepts the
                                    // string, so parsing is not attempted on a rejected value.
                                    if (ColorUtils.isValidColor(color)) {
                                        (borderView.background as GradientDrawable)
                                            .apply {
                                                // mutate() separates this drawable's state from
                                                // other users of the same resource before the stroke
                                                // is changed.
                                                mutate()
                                                this.setStroke(3, Color.parseColor(color))
                                            }
                                        // This non-local return from the inline apply ends
                                        // onChanged and skips the fallback stroke.
                                        return
                                    }
                                }
                            }
                            // Fallback path for a null, empty or rejected primary color; nothing
                            // changes when the view or its background is missing.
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
                                fragment.headerBorderView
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
                    if (any as Boolean) {
                        // When shown, the bar's indeterminate tint follows the configured primary
                        // color; a missing or rejected color leaves the current tint in place, and
                        // hiding never resets it.
                        progressBar?.visibility = View.VISIBLE
                        val color = SdkUiInitializer.apiLayer?.config?.primaryColor

                        if (color != null && color.isNotEmpty()) {
                            if (ColorUtils.isValidColor(color)) {
                                progressBar?.indeterminateTintList =
                                    ColorStateList.valueOf(Color.parseColor(color))
                            }
                        }

                    } else progressBar?.visibility = View.GONE
                }
            }

            2 -> {
                fragment.apply {
                    // A null status clears the text.
                    val status = any as String?
                    statusText?.text = status
                }
            }

            3 -> {
                fragment.apply {
                    // Hiding uses GONE, so secondaryView frees its layout space instead of staying
                    // as a blank area.
                    if (any as Boolean) {
                        secondaryView?.visibility = View.VISIBLE
                    } else {
                        secondaryView?.visibility = View.GONE
                    }
                }
            }

            4 -> {
                fragment.apply {
                    // Same color-source logic as selector 0, applied to footerBorderView.
                    when (any) {
                        is String -> {
                            val context = requireActivity()
                            val borderView =
                                fragment.footerBorderView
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
                                fragment.footerBorderView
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

            5 -> {
                fragment.apply {
                    // A disabled pay button is drawn at half opacity (0.5) and stops receiving
                    // clicks; enabling restores full opacity 1.0.
                    val shouldEnable = any as Boolean
                    if (shouldEnable) {
                        payButton?.alpha = 1.0f
                        payButton?.isEnabled = true
                    } else {
                        payButton?.alpha = 0.5f
                        payButton?.isEnabled = false
                    }
                }
            }

            else -> {
                fragment.apply {
                    // Any selector outside 0 to 5 toggles tertiaryView: true shows it, false hides
                    // it with GONE so it takes no layout space.
                    if (any as Boolean) tertiaryView?.visibility =
                        View.VISIBLE
                    else tertiaryView?.visibility = View.GONE
                }
            }
        }
    }
}
