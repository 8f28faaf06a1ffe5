// Stand-in for PayU's UPI / wallet form (PayU checkout, not served): holds the views its host gives it.
package com.payu.ui.view.fragments

import android.view.View
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.payu.ui.viewmodel.PaymentViewModel

class PaymentFragment : Fragment() {
    var viewModel: PaymentViewModel? = null
    var paymentViewModel: PaymentViewModel? = null
    var requestCode = 0
    var inputField: EditText? = null
    var hintText: TextView? = null
    var subtitleText: TextView? = null
    var errorLayout: View? = null
    var errorText: TextView? = null
    var clearButton: View? = null
    var payButton: View? = null
    var iconView: View? = null
    var strokeView: View? = null
    var labelText: TextView? = null
    var separatorView: View? = null
    var messageText: TextView? = null
    var offerLayout: View? = null
    var offerTitleText: TextView? = null
    var offerDescriptionText: TextView? = null
    var infoText: TextView? = null
    var progressBar: ProgressBar? = null
}
