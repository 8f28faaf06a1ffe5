/*
 * Applies LiveData values to the styling and content of a PaymentFragment's views, with one
 * observer per concern selected by the integer given at construction. Colours arrive either as
 * colour resource ids resolved through ContextCompat, or, for the icon stroke and progress tint,
 * come from the SDK config's primaryColor hex string checked with ColorUtils.isValidColor. Each
 * instance must observe LiveData whose values match its branch's cast. Branches that resolve
 * resources need the fragment attached.
 */
package com.payu.ui.view.fragments

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.payu.base.models.InternalConfig
import com.payu.ui.ColorResources
import com.payu.ui.SdkUiInitializer
import com.payu.ui.model.utils.ColorUtils

// viewUpdateType selects which view of the fragment the observed value is applied to
class ViewUpdateObserver(
    val fragment: PaymentFragment,
    val viewUpdateType: Int
) : Observer<Any> {
    /**
     * Branch numbers: 0 icon stroke, 1 label colour, 2 separator visibility, 3 message text, 4
     * subtitle colour, 5 offer section, 6 info text, 7 input type; any other number drives the
     * progress bar.
     */
    override fun onChanged(value: Any?) {
        when (viewUpdateType) {
            0 -> {
                // For a String value its content is not used: it only selects the configured
                // primaryColor for the stroke, falling back to the colorPrimary resource.
                if (value is String) {
                    val activity = fragment.requireActivity()
                    val iconBg = fragment.strokeView
                    val color = SdkUiInitializer.apiLayer?.config?.primaryColor
                    val colorRes = ColorResources.one_payu_colorPrimary
                    if (!color.isNullOrEmpty() && iconBg != null && iconBg.background != null) {
                        if (ColorUtils.isValidColor(color)) {
                            // The background must be a GradientDrawable or the cast throws;
                            // mutate() gives this view its own drawable state so the 3 px stroke
                            // does not change other views sharing the same resource.
                            val drawable = iconBg.background as GradientDrawable
                            drawable.mutate()
                            drawable.setStroke(3, Color.parseColor(color))
                            // Returning here skips the resource fallback below, which runs when
                            // the config colour is missing or invalid.
                            return
                        }
                    }
                    if (iconBg != null && iconBg.background != null) {
                        if (iconBg.background != null) {
                            val drawable = iconBg.background as GradientDrawable
                            drawable.mutate()
                            drawable.setStroke(3, ContextCompat.getColor(activity, colorRes))
                        }
                    }
                } else {
                    val context = fragment.requireContext()
                    val iconBg = fragment.strokeView
                    // Any non-String value must be an Int, and it is handed to
                    // DrawableStyler.applyStroke with width 3.
                    val colorInt = value as Int
                    if (iconBg != null && iconBg.background != null) {
                        if (iconBg.background != null) {
                            val drawable = iconBg.background as GradientDrawable
                            DrawableStyler.applyStroke(
                                drawable, context, colorInt,
                                3
                            )
                        }
                    }
                }
            }
            1 -> {
                val colorInt = value as Int
                // The Int is a colour resource id, not a colour value; context!! throws if the
                // fragment is detached.
                fragment.labelText?.setTextColor(ContextCompat.getColor(fragment.context!!, colorInt))
            }
            2 -> {
                val btVisibility = value as Boolean
                if (btVisibility!!.not())
                    fragment.separatorView?.visibility = View.GONE
                else fragment.separatorView?.visibility = View.VISIBLE
            }
            3 -> {
                val message = value as String
                fragment.messageText?.text = message
            }
            4 -> {
                val messageTextColor = value as Int
                fragment.subtitleText?.setTextColor(
                    ContextCompat.getColor(fragment.context!!, messageTextColor)
                )
            }
            5 -> {
                val offerVisible = value as Boolean
                if (offerVisible) {
                    fragment.offerLayout?.visibility = View.VISIBLE
                    // Title and description are read from InternalConfig.offerInfo at the moment
                    // the section is shown, not from the emitted value.
                    fragment.offerTitleText?.setText(InternalConfig.offerInfo?.title)
                    fragment.offerDescriptionText?.setText(InternalConfig.offerInfo?.description)
                } else {
                    fragment.offerLayout?.setVisibility(View.GONE)
                }
            }

            6 -> {
                val message = value as String
                fragment.infoText?.text = message
            }
            7 -> {
                val inputType = value as Int
                // The Int is applied directly as the field's inputType, which changes how the
                // field handles keyboard and text entry.
                fragment.inputField?.inputType = inputType
            }
            else -> {
                val progressVisibility = value as Boolean
                if (progressVisibility) {
                    fragment.progressBar?.visibility = View.VISIBLE
                    val color =
                        SdkUiInitializer.apiLayer?.config?.primaryColor
                    // The tint is applied only when the configured primaryColor is non-empty and
                    // valid; otherwise the bar keeps its current tint.
                    if (!color.isNullOrEmpty()) {
                        val progressBar = fragment.progressBar
                        val currentColor = SdkUiInitializer.apiLayer?.config?.primaryColor
                        if (!currentColor.isNullOrEmpty()) {
                            if (ColorUtils.isValidColor(currentColor)) {
                                if (progressBar != null) progressBar.indeterminateTintList =
                                    ColorStateList.valueOf(
                                        Color.parseColor(
                                            currentColor
                                        )
                                    )
                            }
                        }
                    }
                } else {
                    // Hiding uses GONE, so the bar gives up its layout space.
                    fragment.progressBar?.visibility = View.GONE
                }
            }
        }
    }
}
