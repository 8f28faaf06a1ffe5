// Stand-in for PayU's card form (PayU checkout, not served): holds the views its host gives it.
package com.payu.ui.view.fragments

import android.view.View
import android.view.ViewTreeObserver
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.payu.ui.viewmodel.CardViewModel

class CardFragment : Fragment() {
    var viewModel: CardViewModel? = null
    var amount: Double? = null
    var isOfferEnabled = false
    var isLoading = false
    var cardDataList: ArrayList<String?>? = null
    var bottomSheetDialog: PaymentBottomSheet? = null
    var layoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null
    var expiryDateBorder: View? = null
    var expiryInvalidTextView: TextView? = null
    var cvvBorder: View? = null
    var cvvInvalidTextView: View? = null
    var cvvLengthView: View? = null
    var cvvHintBorder: View? = null
    var cvvHintTextView: TextView? = null
    var cardBinOrBrandInvalidView: View? = null
    var nameOnCardText: EditText? = null
    var errorMessageText: TextView? = null
    var cardNumberEditText: EditText? = null
    var cvvEditText: EditText? = null
    var cardNumberBorder: View? = null
    var cardNumberInvalidText: TextView? = null
    var emiLayout: View? = null
    var nonEmiLayout: View? = null
    var emiImageView: View? = null
    var cardHolderNameText: TextView? = null
    var offerLayout: View? = null
    var offerTitleText: TextView? = null
    var offerDescriptionText: TextView? = null
    var cardImage: ImageView? = null
    var cardContainer: View? = null
    var payButton: View? = null
    var layout: View? = null
    var overlay: View? = null
    var overlay2: View? = null
    var touchBlockerA: View? = null
    var touchBlockerB: View? = null
    var errorAnchor: View? = null
    var titleText: TextView? = null
    var installmentText: TextView? = null
    var installmentField: View? = null
    var hintText: TextView? = null
    var errorText: TextView? = null
    var spinner: View? = null
    var progress: View? = null
    var expiryLayout: View? = null
    var cvvLayout: View? = null
    var numberField: EditText? = null
    lateinit var cvvField: EditText
    lateinit var focusTarget: View
    var cardNumberLayout: View? = null
    var cardNumberBox: View? = null
    var hintView: TextView? = null
    var bankField: View? = null
    var errorView: TextView? = null

    // Shows a hidden section, hides a shown one.
    fun handleToggle(view: View?) {
        view?.visibility = if (view?.visibility == View.VISIBLE) View.GONE else View.VISIBLE
    }
}
