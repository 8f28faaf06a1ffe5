// Stand-in for PayU's overlay layout listener (PayU SDK, not served): keeps the shade as tall as the layout it covers.
package com.payu.ui.model.utils

import android.view.View
import android.view.ViewTreeObserver
import kotlin.jvm.internal.Ref

class LayoutListener(
    ref: Ref.ObjectRef<ViewTreeObserver.OnGlobalLayoutListener>,
    private val layout: View?,
    private val shade: View?
) : ViewTreeObserver.OnGlobalLayoutListener {
    init {
        // The caller keeps this instance to remove it later.
        ref.element = this
    }

    override fun onGlobalLayout() {
        val params = shade?.layoutParams ?: return
        if (layout != null && params.height != layout.height) {
            params.height = layout.height
            shade.layoutParams = params
        }
    }
}
