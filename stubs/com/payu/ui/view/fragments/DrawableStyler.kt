// Stand-in for PayU's stroke helper (PayU SDK, not served): strokes a shape in a colour resource.
package com.payu.ui.view.fragments

import android.content.Context
import android.graphics.drawable.GradientDrawable
import androidx.core.content.ContextCompat

object DrawableStyler {
    fun applyStroke(drawable: GradientDrawable, context: Context, colorRes: Int, strokeWidth: Int) {
        // mutate() first, so views sharing the resource keep their own stroke.
        drawable.mutate()
        drawable.setStroke(strokeWidth, ContextCompat.getColor(context, colorRes))
    }

    fun setStrokeColor(drawable: GradientDrawable, context: Context, colorRes: Int, strokeWidth: Int) {
        applyStroke(drawable, context, colorRes, strokeWidth)
    }
}
