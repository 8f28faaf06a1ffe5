// Stand-in for PayU's payment sheet (PayU checkout, not served): holds the views its host gives it.
package com.payu.ui.view.fragments

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment

class PaymentSheetFragment : Fragment() {
    var borderView: View? = null
    var secondBorderView: View? = null
    var bannerBorderView: View? = null
    var headerBorderView: View? = null
    var footerBorderView: View? = null
    var errorTextView: TextView? = null
    var infoContainer: View? = null
    var infoText: TextView? = null
    var logoImage: ImageView? = null
    var subtitleText: TextView? = null
    var offerContainer: View? = null
    var offerTitleText: TextView? = null
    var offerDescriptionText: TextView? = null
    var extraView: View? = null
    var progressBar: ProgressBar? = null
    var statusText: TextView? = null
    var secondaryView: View? = null
    var tertiaryView: View? = null
    var payButton: View? = null
    var bottomSheet: PaymentBottomSheet? = null

    fun showSheet(layoutId: Int?, tag: String) {
        bottomSheet = PaymentBottomSheet().also {
            it.layoutId = layoutId
            it.show(childFragmentManager, tag)
        }
    }
}
