// Stand-in for PayU's payment-options screen (PayU checkout, not served): holds the views its host gives it.
package com.payu.ui.view.fragments

import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.payu.ui.model.adapters.PaymentOptionsAdapter

class PaymentOptionsFragment : Fragment() {
    var rootView: View? = null
    var txtCCBINOffer: TextView? = null
    var progressBar: ProgressBar? = null
    var paymentOptionRecyclerView: RecyclerView? = null
    var layoutNoData: View? = null
    var savedCardLayout: View? = null
    var textOfferTitle: TextView? = null
    var textOfferDescription: TextView? = null
    var paymentTypeStrings: ArrayList<String>? = null
    var optionTypeStrings: ArrayList<String>? = null
    var optionsAdapter: PaymentOptionsAdapter? = null
    var optionsAdapter1: PaymentOptionsAdapter? = null
}
