/*
 * Pushes LiveData emissions into PaymentSheetFragment's views, with the selector fixed at
 * construction deciding on each onChanged call what the value updates: the logo bitmap, the banner
 * border stroke, a message in the primary color, the subtitle, the offer block, the account-type
 * bottom sheet, or extraView's visibility. Each branch casts the value to the type it expects, so
 * the LiveData attached must match the selector. Color branches look up the configured primary
 * color on every call and fall back to SDK color resources when it is missing or unusable.
 */
package com.payu.ui.view.fragments

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.payu.base.models.InternalConfig
import com.payu.ui.ColorResources
import com.payu.ui.SdkUiInitializer
import com.payu.ui.model.utils.ColorUtils

/**
 * Observer that applies one of several updates to the fragment's views; [selector] picks which.
 */
class FragmentTextObserver(
    private val fragment: PaymentSheetFragment,
    private val selector: Int
) : Observer<Any> {
    override fun onChanged(any: Any?) {

        when (selector) {

            0 -> {
                fragment.apply {
                    // A null bitmap clears the logo image.
                    val bitmap = any as Bitmap?
                    logoImage?.setImageBitmap(bitmap)
                }
            }

            1 -> {
                fragment.apply {
                    // A String means use the configured primary color on bannerBorderView; any
                    // other value is taken as an Int color and handed to DrawableStyler with width
                    // 3.
                    when (any) {
                        is String -> {
                            val context = requireActivity()
                            val borderView =
                                fragment.bannerBorderView
                            val color = SdkUiInitializer.apiLayer?.config?.primaryColor
                            val defaultColor: Int = ColorResources.one_payu_colorPrimary

                            if (color != null && color.isNotEmpty()) {
                                if (borderView != null && borderView.background != null) {
                                    if (ColorUtils.isValidColor(color)) {
                                        (borderView.background as GradientDrawable)
                                            .apply {
                                                // mutate() keeps the stroke change from reaching
                                                // other views that share this drawable's resource
                                                // state.
                                                mutate()
                                                this.setStroke(3, Color.parseColor(color))
                                            }
                                        // Inline apply makes this a return from onChanged, so the
                                        // fallback stroke is not applied afterwards.
                                        return
                                    }
                                }
                            }
                            // Fallback: with no usable configured color, the 3 px stroke uses the
                            // colorPrimary resource.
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
                                fragment.bannerBorderView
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

            2 -> {
                fragment.apply {
                    // The text view is made visible for every value, including null, which leaves
                    // it shown with no text.
                    val message = any as String?
                    errorTextView?.text = message
                    val defaultColor: Int = ColorResources.payu_color_0065ff
                    val context = requireContext()

                    val color = SdkUiInitializer.apiLayer?.config?.primaryColor

                    // Example: a primaryColor accepted by isValidColor colors the text with it; a
                    // null, empty or rejected value uses payu_color_0065ff.
                    if (color != null && color.isNotEmpty() && ColorUtils.isValidColor(color)) {
                        errorTextView?.setTextColor(Color.parseColor(color))
                    } else {
                        errorTextView?.setTextColor(ContextCompat.getColor(context, defaultColor))
                    }
                    errorTextView?.visibility = View.VISIBLE
                }
            }

            3 -> {
                fragment.apply {
                    val subtitle = any as String?
                    subtitleText?.text = subtitle
                }
            }

            4 -> {
                fragment.apply {
                    val shouldShow = any as Boolean
                    if (shouldShow) {
                        offerContainer?.visibility = View.VISIBLE
                        // Title and description are read from InternalConfig.offerInfo at the
                        // moment true arrives; if offerInfo is null, both texts are set to null.
                        offerTitleText?.text = InternalConfig.offerInfo?.title
                        offerDescriptionText?.text = InternalConfig.offerInfo?.description
                    } else {
                        offerContainer?.visibility = View.GONE
                    }
                }
            }

            5 -> {
                // Opens the sheet under the account-type tag, passing the nullable Int through
                // unchanged.
                fragment.showSheet(
                    any as Int?,
                    "AccountType_Bottom_Sheet_Tag"
                )
            }

            else -> {
                fragment.apply {
                    // Any selector outside 0 to 5 toggles extraView: true shows it, false removes
                    // it from layout with GONE.
                    if (any as Boolean) extraView?.visibility = View.VISIBLE
                    else extraView?.visibility = View.GONE
                }
            }
        }
    }
}
