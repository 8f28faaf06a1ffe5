// Stand-in for PayU's payment-options list adapter (PayU SDK, not served): one row per option, filterable by bank.
package com.payu.ui.model.adapters

import android.content.Context
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.payu.base.models.PaymentOption
import com.payu.ui.view.fragments.PaymentOptionsFragment

class PaymentOptionsAdapter(
    val context: Context?,
    val fragment: PaymentOptionsFragment,
    val paymentTypes: ArrayList<String>?,
    options: ArrayList<PaymentOption>,
    val optionTypes: ArrayList<String>?
) : RecyclerView.Adapter<PaymentOptionsAdapter.Holder>(), Filterable {

    class Holder(val text: TextView) : RecyclerView.ViewHolder(text)

    private val allOptions = ArrayList(options)
    var shownOptions: List<PaymentOption> = allOptions

    fun setEmpty() {
        allOptions.clear()
        shownOptions = allOptions
        notifyDataSetChanged()
    }

    override fun getFilter(): Filter = object : Filter() {
        override fun performFiltering(query: CharSequence?): FilterResults {
            val q = query?.trim()
            val kept = if (q.isNullOrEmpty()) allOptions
            else allOptions.filter { it.bankName?.contains(q, ignoreCase = true) == true }
            return FilterResults().apply { values = kept; count = kept.size }
        }

        @Suppress("UNCHECKED_CAST")
        override fun publishResults(query: CharSequence?, results: FilterResults) {
            shownOptions = results.values as List<PaymentOption>
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(TextView(parent.context))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.text.text = shownOptions[position].bankName
    }

    override fun getItemCount() = shownOptions.size
}
