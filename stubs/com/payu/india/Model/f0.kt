// Stand-in for PayU's API response (PayU India SDK, not served): status and the banks eligible for EMI.
package com.payu.india.Model

class f0 {
    var M: ResponseStatus? = null
    // Banks eligible for card-less EMI (D) and debit-card EMI (C); null when the answer has none.
    var D: ArrayList<String>? = null
    var C: ArrayList<String>? = null

    fun j() = D != null

    fun n() = C != null
}

class ResponseStatus(var status: String?)
