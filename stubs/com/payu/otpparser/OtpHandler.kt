// Stand-in for PayU's OTP handler (PayU OTP parser, not served): the host context and its SMS receiver.
package com.payu.otpparser

import android.content.Context

class OtpHandler(val context: Context) {
    var smsReceiver: b? = null
}
