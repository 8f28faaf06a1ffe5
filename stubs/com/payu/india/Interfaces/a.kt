// Stand-in for PayU's API-response listener (PayU India SDK, not served).
package com.payu.india.Interfaces

import com.payu.india.Model.f0

interface a {
    fun a(payuResponse: f0?)
}
