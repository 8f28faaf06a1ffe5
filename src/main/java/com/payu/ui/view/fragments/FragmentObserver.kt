/*
 * Applies values emitted for PaymentOptionsFragment to that fragment's views, with one observer
 * instance per kind of event. Each instance holds a fixed eventType, and onChanged casts the
 * incoming value to the type its branch expects (String, Boolean or a PaymentOption list) before
 * writing it into the fragment's fields. The list event builds the adapter that the offer, clear
 * and filter events later read, so those events only take effect once a list has arrived.
 */
package com.payu.ui.view.fragments

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.Observer
import com.payu.base.models.InternalConfig
import com.payu.base.models.PaymentOption
import com.payu.ui.model.adapters.PaymentOptionsAdapter

/**
 * eventType is set at construction, so each LiveData needs its own observer; 0 to 6 pick a branch
 * and any other number goes to the filter branch.
 */
class FragmentObserver(
    val fragment: PaymentOptionsFragment,
    val eventType: Int
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (eventType) {
            // Offer message text
            0 -> {
                val ccOfferMessage = value as String?
                fragment.txtCCBINOffer?.text = ccOfferMessage
            }
            // Show progress
            1 -> {
                // The cast is to a non-null Boolean, so a null emission throws; a false value
                // leaves the progress bar's visibility as it was.
                val showProgress = value as Boolean
                if (showProgress) {
                    fragment.progressBar?.visibility = View.VISIBLE
                }
            }
            // New option list
            2 -> {
                val filterList = value as ArrayList<PaymentOption>?
                if (filterList != null) {
                    // A new adapter replaces the old one on each non-null list, so later offer,
                    // clear and filter events work on the newest adapter; a null list keeps the
                    // previous one.
                    fragment.optionsAdapter = PaymentOptionsAdapter(fragment.activity, fragment, fragment.paymentTypeStrings, filterList, fragment.optionTypeStrings)
                    fragment.paymentOptionRecyclerView?.adapter = fragment.optionsAdapter
                }
            }
            // No-data layout
            3 -> {
                val noDataFound = value as Boolean
                if (noDataFound) {
                    fragment.layoutNoData?.visibility = View.VISIBLE
                } else {
                    fragment.layoutNoData?.visibility = View.GONE
                }
            }
            // Offer layout
            4 -> {
                val showOffer = value as Boolean
                // The offer strip is shown only when an adapter exists and the value is true; a
                // true value that arrives before any list event still hides it.
                if (fragment.optionsAdapter == null || showOffer.not()) {
                    fragment.savedCardLayout?.visibility = View.GONE
                } else {
                    fragment.savedCardLayout?.visibility = View.VISIBLE
                    fragment.textOfferTitle?.text = InternalConfig.offerInfo?.title
                    fragment.textOfferDescription?.text = InternalConfig.offerInfo?.description
                }
            }
            // Hide keyboard
            5 -> {
                val hideKeyboard = value as Boolean?
                val activity = fragment.activity
                // Any emission that reaches here hides the keyboard, but only while the activity
                // is attached and neither finishing nor destroyed.
                if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
                    val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    val fragView = fragment.rootView
                    imm.hideSoftInputFromWindow(fragView?.windowToken, 0)
                }
            }
            // Clear adapter
            6 -> {
                val clearList = value as Boolean
                if (clearList) {
                    fragment.optionsAdapter?.setEmpty()
                }
            }
            // Filter query
            else -> {
                val filterData = value as String?
                if (fragment.optionsAdapter != null) {
                    // optionsAdapter1 is filtered only while no list event has created
                    // optionsAdapter.
                    fragment.optionsAdapter?.filter?.filter(filterData)
                } else {
                    fragment.optionsAdapter1?.filter?.filter(filterData)
                }
            }
        }

    }
}
