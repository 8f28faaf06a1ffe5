// Stand-in for PayU's SMS receiver (PayU OTP parser, not served): takes the SMS-retrieved broadcasts for its handler.
package com.payu.otpparser

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class b(val handler: OtpHandler) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        a.a("SMS retrieved: " + intent.action)
    }
}
