/*
 * Runs ListenerAdapter under Robolectric with three kinds of target: an EMI eligibility request t,
 * an OtpHandler, and a view wrapped by b. The EMI tests build an f0 answer through ask and read
 * the outcome in two places. One is the listener set on the request, which records bank names. The
 * other is the latest toast, which carries the not-eligible error that t.d shows. ask clears both
 * before every call, so each assertion sees only that call's outcome.
 */
package com.payu.checkoutpro

import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.FragmentActivity
import com.app.callhistorypro.ui.ListenerAdapter
import com.payu.base.models.*
import com.payu.checkoutpro.models.EmiEligibilityListener
import com.payu.checkoutpro.models.t
import com.payu.india.Model.ResponseStatus
import com.payu.india.Model.f0
import com.payu.otpparser.OtpHandler
import com.payu.ui.model.widgets.b
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ListenerAdapterTest {
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    /**
     * Bank names the listener received; null means the listener was not called, because ask clears
     * it first.
     */
    private var eligible: List<String?>? = null
    private val request = t(View(activity)).apply {
        j = object : EmiEligibilityListener {
            override fun eligibilityDetails(apiResponse: ApiResponse) {
                eligible = apiResponse.paymentOptionList!!.map { it.bankName }
            }
        }
    }

    private fun ask(type: EmiType, status: String?, dc: ArrayList<String>?, cardless: ArrayList<String>? = null) {
        eligible = null
        ShadowToast.reset()
        // The options always come as HDFC, SBI, ICICI, and eligible results are expected to keep
        // this order.
        request.i = arrayListOf("HDFC", "SBI", "ICICI").mapTo(ArrayList()) { EMIOption(type).apply { bankName = it } }
        ListenerAdapter(request).a(f0().apply { M = ResponseStatus(status); C = dc; D = cardless })
    }

    /**
     * After ShadowToast.reset there is no latest toast, so this stays false until a new toast is
     * shown.
     */
    private fun notEligibleShown() = ShadowToast.getTextOfLatestToast() == activity.getString(c.payu_emi_not_eligible_error)

    @Test
    fun eligibleDebitCardEmiReachesListener() {
        // The eligible list is ICICI, HDFC, but the expected result is HDFC, ICICI: SBI is
        // dropped, the order follows the request's options, and an upper-case status counts as
        // success.
        ask(EmiType.DC, "SUCCESS", arrayListOf("ICICI", "HDFC"))
        assertEquals(listOf("HDFC", "ICICI"), eligible)
        assertFalse(notEligibleShown())
    }

    @Test
    fun notEligibleAnswersReportError() {
        // Every case must fail: a non-success status, a null status, no known bank, a missing
        // debit list for debit options, and a missing card-less list for card-less options.
        for (run in listOf<() -> Unit>(
            { ask(EmiType.DC, "failure", arrayListOf("HDFC")) },
            { ask(EmiType.DC, null, arrayListOf("HDFC")) },
            { ask(EmiType.DC, "success", arrayListOf("AXIS")) },
            { ask(EmiType.DC, "success", null, arrayListOf("HDFC")) },
            { ask(EmiType.CARD_LESS, "success", arrayListOf("HDFC")) }
        )) {
            run()
            assertNull(eligible)
            assertTrue(notEligibleShown())
        }
        // For card-less options the card-less list is read, and a mixed-case status still counts.
        ask(EmiType.CARD_LESS, "Success", null, arrayListOf("SBI"))
        assertEquals(listOf("SBI"), eligible)
    }

    @Test
    fun consentSuccessRegistersReceiverOnce() {
        val handler = OtpHandler(activity)
        // The second onSuccess must neither create a new receiver nor register it again, so
        // exactly one receiver listens for the SMS-retrieved action.
        ListenerAdapter(handler).onSuccess(null)
        val receiver = handler.smsReceiver
        ListenerAdapter(handler).onSuccess(null)
        assertSame(receiver, handler.smsReceiver)
        val registered = shadowOf(activity.application).registeredReceivers
            .filter { it.intentFilter.hasAction("com.google.android.gms.auth.api.phone.SMS_RETRIEVED") }
        assertEquals(listOf(receiver), registered.map { it.broadcastReceiver })
    }

    @Test
    fun scrollMovesViewAgainstScroll() {
        val moving = View(activity)
        // The translation moves by old scroll minus new scroll. First 100 - 130 gives -30, then
        // 130 - 90 adds 40 for 10. A new adapter is built each time, so the running total lives in
        // the view's translationY.
        ListenerAdapter(b(moving)).onScrollChange(NestedScrollView(activity), 0, 130, 0, 100)
        assertEquals(-30f, moving.translationY)
        ListenerAdapter(b(moving)).onScrollChange(NestedScrollView(activity), 0, 90, 0, 130)
        assertEquals(10f, moving.translationY)
    }
}
