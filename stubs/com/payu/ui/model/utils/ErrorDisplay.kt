// Stand-in for PayU's error display (PayU SDK, not served): the shared progress dialog and a toast for errors.
package com.payu.ui.model.utils

import android.app.Activity
import android.app.ProgressDialog
import android.view.View
import android.widget.Toast
import com.payu.ui.model.models.PaymentOptionModel

object ErrorDisplay {
    var progressDialog: ProgressDialog? = null

    fun showError(activity: Activity?, anchor: View?, title: String?, error: PaymentOptionModel) {
        if (activity != null) Toast.makeText(activity, error.errorMessage, Toast.LENGTH_LONG).show()
    }
}
