// Stand-in for PayU's touch blocker (PayU SDK, not served): swallows every touch while an overlay shows.
package com.payu.ui.view.fragments

import android.view.View

object TouchBlocker {
    val listener = View.OnTouchListener { _, _ -> true }
}
