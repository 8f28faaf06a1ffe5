// Stand-in for PayU's colour helper (PayU SDK, not served).
package com.payu.ui.model.utils

import android.graphics.Color

object ColorUtils {
    // A colour string is valid when Android can parse it ("#RRGGBB", "#AARRGGBB" or a colour name).
    fun isValidColor(color: String): Boolean = runCatching { Color.parseColor(color) }.isSuccess
}
