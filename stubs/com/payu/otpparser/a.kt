// Stand-in for PayU's OTP-parser logger (PayU OTP parser, not served).
package com.payu.otpparser

import android.util.Log

object a {
    fun a(message: String) {
        Log.d("PayUOtpParser", message)
    }
}
