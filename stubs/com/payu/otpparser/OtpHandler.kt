// Stand-in for PayU's OTP handler (PayU OTP parser, not served): the host context and its SMS receiver.
package com.payu.otpparser

import android.content.Context

class OtpHandler(val a_4: Context) {
    var c_3: b? = null
}
