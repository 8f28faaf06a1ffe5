/*
 * Calls the checkout fragments' LiveData observers by hand under Robolectric and checks the views
 * they change. Each fragment is first attached to a started activity so that it can own observers.
 * Its view fields are then filled with plain views. Every observer is built from a fragment and an
 * integer, and the integer selects which update is checked. Colours come from the shared config
 * through SdkUiInitializer.apiLayer, so a test sets config.primaryColor before calling the
 * observer that reads it.
 */
package com.payu.ui.view.fragments

import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.payu.base.models.*
import com.payu.ui.*
import com.payu.ui.viewmodel.CardViewModel
import com.payu.ui.viewmodel.Event
import com.payu.ui.viewmodel.PaymentFlowState
import com.payu.ui.viewmodel.PaymentViewModel
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class CheckoutObserversTest {
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    /**
     * JUnit makes a new instance for each test, so each test gets a new config, and setUp hands
     * this same object to the API layer.
     */
    private val config = CheckoutConfig()

    @Before
    fun setUp() {
        SdkUiInitializer.apiLayer = ApiLayer(config, PaymentParams())
        // The offer title "10% off" checked in several tests comes from here.
        InternalConfig.offerInfo = OfferInfo("10% off", "On HDFC cards")
    }

    private fun <F : Fragment> host(f: F): F {
        // commitNow attaches the fragment before returning, and the activity is already set up, so
        // observers bound to it are active at once.
        activity.supportFragmentManager.beginTransaction().add(f, null).commitNow()
        return f
    }

    /**
     * This resource gives a GradientDrawable, whose stroke the shadow can read; stroke throws on
     * any other background.
     */
    private fun bordered() = View(activity).apply { setBackgroundResource(DrawableResources.payu_rounded_corner_image_for_edittext) }
    private fun stroke(v: View?) = shadowOf(v!!.background as GradientDrawable).strokeColor
    private fun color(res: Int) = ContextCompat.getColor(activity, res)
    private fun option(bank: String) = PaymentOption().apply { bankName = bank }

    @Test
    fun paymentOptionsListUpdates() {
        val f = host(PaymentOptionsFragment())
        f.paymentOptionRecyclerView = RecyclerView(activity)
        f.savedCardLayout = View(activity)
        f.textOfferTitle = TextView(activity)
        f.layoutNoData = View(activity)
        val list = MutableLiveData<Any?>()
        // Because this observer is really registered, setting list.value below dispatches to it at
        // once.
        list.observe(f, FragmentObserver(f, 2))
        // With no options yet, true still leaves the saved-card layout gone; after two options it
        // becomes visible and the offer title is filled.
        FragmentObserver(f, 4).onChanged(true)
        assertEquals(View.GONE, f.savedCardLayout!!.visibility)
        list.value = arrayListOf(option("HDFC"), option("ICICI"))
        assertSame(f.optionsAdapter, f.paymentOptionRecyclerView!!.adapter)
        assertEquals(2, f.optionsAdapter!!.itemCount)
        FragmentObserver(f, 4).onChanged(true)
        assertEquals(View.VISIBLE, f.savedCardLayout!!.visibility)
        assertEquals("10% off", f.textOfferTitle!!.text.toString())
        FragmentObserver(f, 3).onChanged(true)
        assertEquals(View.VISIBLE, f.layoutNoData!!.visibility)
        FragmentObserver(f, 3).onChanged(false)
        assertEquals(View.GONE, f.layoutNoData!!.visibility)
        // With true, the adapter is expected to drop from 2 items to 0.
        FragmentObserver(f, 6).onChanged(true)
        assertEquals(0, f.optionsAdapter!!.itemCount)
    }

    @Test
    fun paymentSheetBorderErrorAndButton() {
        val f = host(PaymentSheetFragment())
        f.borderView = bordered()
        f.errorTextView = TextView(activity)
        f.payButton = View(activity)
        config.primaryColor = "#FF5722"
        // #FF5722 has no alpha part, so the stroke is the opaque 0xFFFF5722.
        FragmentBorderObserver(f, 0).onChanged("primary")
        assertEquals(0xFFFF5722.toInt(), stroke(f.borderView))
        // The error is shown in the fixed red 0xFFDE350B rather than the primary colour, and null
        // hides it again.
        FragmentBorderObserver(f, 1).onChanged("Card declined")
        assertEquals("Card declined", f.errorTextView!!.text.toString())
        assertEquals(0xFFDE350B.toInt(), f.errorTextView!!.currentTextColor)
        assertEquals(View.VISIBLE, f.errorTextView!!.visibility)
        FragmentBorderObserver(f, 1).onChanged(null)
        assertEquals(View.GONE, f.errorTextView!!.visibility)
        // False disables the pay button and halves its alpha, from 1 to 0.5.
        FragmentVisibilityObserver(f, 5).onChanged(false)
        assertFalse(f.payButton!!.isEnabled)
        assertEquals(0.5f, f.payButton!!.alpha)
    }

    @Test
    fun primaryColourRules() {
        val f = host(PaymentSheetFragment())
        f.headerBorderView = bordered()
        f.bannerBorderView = bordered()
        f.errorTextView = TextView(activity)
        // Named colours and #AARRGGBB are used as given. A too-short hex, an empty string and null
        // all fall back to one_payu_colorPrimary.
        for ((primary, expected) in listOf(
            "red" to 0xFFFF0000.toInt(), "#80FF5722" to 0x80FF5722.toInt(),
            "#12" to color(ColorResources.one_payu_colorPrimary), "" to color(ColorResources.one_payu_colorPrimary),
            null to color(ColorResources.one_payu_colorPrimary)
        )) {
            config.primaryColor = primary
            FragmentVisibilityObserver(f, 0).onChanged("primary")
            // The primary string is the failure message, so a failing case names itself.
            assertEquals(primary, expected, stroke(f.headerBorderView))
            FragmentTextObserver(f, 2).onChanged("Check the UPI app")
            // When the border falls back, the error text uses 0xFF0065FF rather than the fallback
            // colour; otherwise the text follows the primary colour.
            val text = if (expected == color(ColorResources.one_payu_colorPrimary)) 0xFF0065FF.toInt() else expected
            assertEquals(primary, text, f.errorTextView!!.currentTextColor)
        }
        // Here the value is a colour resource id, and its colour becomes the banner stroke.
        FragmentTextObserver(f, 1).onChanged(ColorResources.payu_color_36b37e)
        assertEquals(0xFF36B37E.toInt(), stroke(f.bannerBorderView))
    }

    @Test
    fun cardFormUpdates() {
        val f = host(CardFragment())
        f.expiryDateBorder = bordered()
        f.cardNumberBorder = bordered()
        f.cardNumberInvalidText = TextView(activity)
        f.cardImage = ImageView(activity)
        f.installmentText = TextView(activity)
        // An empty CardBinInfo is supplied so that the scheme stored below can be read back.
        f.viewModel = CardViewModel().apply { cardOption = PaymentOption().apply { cardBinInfo = CardBinInfo() } }
        config.primaryColor = "#00796B"
        FragmentStateObserver(f, 0).onChanged(true)
        assertEquals(0xFF00796B.toInt(), stroke(f.expiryDateBorder))
        config.primaryColor = "teal-ish"
        FragmentStateObserver(f, 0).onChanged(true)
        assertEquals(color(ColorResources.one_payu_colorPrimary), stroke(f.expiryDateBorder))
        // When the value is false, the border is the translucent grey 0x338F9DBD.
        FragmentStateObserver(f, 0).onChanged(false)
        assertEquals(0x338F9DBD, stroke(f.expiryDateBorder))
        // With code 99 the test expects the card-number error: a red border and the invalid text
        // shown.
        FragmentStateObserver(f, 99).onChanged("Invalid card number")
        assertEquals(0xFFDE350B.toInt(), stroke(f.cardNumberBorder))
        assertEquals(View.VISIBLE, f.cardNumberInvalidText!!.visibility)
        // The scheme is stored on the card option, yet the image is still expected to be the
        // placeholder.
        FragmentUpdateObserver(f, 0).onChanged(CardScheme.VISA)
        assertEquals(CardScheme.VISA, f.viewModel!!.cardOption!!.cardBinInfo!!.cardScheme)
        assertEquals(DrawableResources.payu_cards_placeholder, shadowOf(f.cardImage!!.drawable).createdFromResId)
        // True sets the installment prompt and disables it; false is expected to grey it to
        // 0xFF8F9DBD.
        FragmentUpdateObserver(f, 13).onChanged(true)
        assertEquals("Select installment", f.installmentText!!.text.toString())
        assertFalse(f.installmentText!!.isEnabled)
        FragmentUpdateObserver(f, 13).onChanged(false)
        assertEquals(0xFF8F9DBD.toInt(), f.installmentText!!.currentTextColor)
    }

    @Test
    fun cardOverlayBlocksTouchesUntilHidden() {
        val f = host(CardFragment())
        f.layout = View(activity)
        f.overlay = View(activity).apply { visibility = View.GONE }
        f.touchBlockerA = View(activity)
        FragmentUpdateObserver(f, 3).onChanged(true)
        assertNotNull(f.layoutListener)
        assertEquals(View.VISIBLE, f.overlay!!.visibility)
        // Action 0 is ACTION_DOWN, so the result says whether touchBlockerA took the first touch
        // of a gesture.
        assertTrue(f.touchBlockerA!!.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, 0, 1f, 1f, 0)))
        FragmentUpdateObserver(f, 3).onChanged(false)
        assertEquals(View.GONE, f.overlay!!.visibility)
        assertFalse(f.touchBlockerA!!.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, 0, 1f, 1f, 0)))
    }

    @Test
    fun cardLoadingDialogIsSharedAndClosed() {
        val f = host(CardFragment())
        FragmentStateObserver(f, 9).onChanged(true)
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        // A second true must reuse the open dialog. False must dismiss it and clear the static
        // ErrorDisplay.progressDialog.
        FragmentStateObserver(f, 9).onChanged(true)
        assertSame(dialog, ShadowDialog.getLatestDialog())
        FragmentStateObserver(f, 9).onChanged(false)
        assertFalse(dialog.isShowing)
        assertNull(com.payu.ui.model.utils.ErrorDisplay.progressDialog)
    }

    private fun paymentForm(type: PaymentType, state: PaymentState? = null): PaymentFragment {
        val f = host(PaymentFragment())
        f.paymentViewModel = PaymentViewModel(activity.application).apply {
            paymentTypeValue = type
            paymentFlowState = PaymentFlowState(state)
            paymentOption = PaymentOption().apply { otherParams = hashMapOf("bankCode" to "TWID") }
        }
        // Both fields hold the same view model, so either path the fragment takes sees the same
        // LiveData.
        f.viewModel = f.paymentViewModel
        // The watcher lets setText drive the view model as typing would, so the later setText
        // calls update its flags.
        f.inputField = EditText(activity).apply { addTextChangedListener(PaymentInputWatcher(f)) }
        return f
    }

    @Test
    fun walletMobileNumberEnablesFlag() {
        val f = paymentForm(PaymentType.WALLET)
        InputFieldObserver(f, 3).onChanged("9876543210")
        assertEquals(10, f.inputField!!.selectionStart)
        assertEquals(true, f.paymentViewModel!!.isMobileNoEnabled.value)
        // The event copies the field's text into the input LiveData.
        InputFieldObserver(f, 6).onChanged(Event())
        assertEquals("9876543210", f.paymentViewModel!!.input.value)
        // This number has the same length but starts with 5, and the mobile flag is expected to
        // switch off.
        f.inputField!!.setText("5876543210")
        assertEquals(false, f.paymentViewModel!!.isMobileNoEnabled.value)
        f.offerLayout = View(activity)
        f.offerTitleText = TextView(activity)
        ViewUpdateObserver(f, 5).onChanged(true)
        assertEquals("10% off", f.offerTitleText!!.text.toString())
        f.strokeView = bordered()
        config.primaryColor = "#00796B"
        ViewUpdateObserver(f, 0).onChanged("primary")
        assertEquals(0xFF00796B.toInt(), stroke(f.strokeView))
    }

    @Test
    fun upiInputRules() {
        val wallet = paymentForm(PaymentType.UPI, PaymentState.WALLET).also { it.inputField!!.setText("name@bank") }
        val vm = wallet.paymentViewModel!!
        // In the wallet state, an address containing @ enables VPA and save-card and is not
        // numeric; clearing the field turns save-card off.
        assertEquals(listOf(true, true, false), listOf(vm.isVpaEnabled.value, vm.isSaveCardEnabled.value, vm.isNumericInput.value))
        wallet.inputField!!.setText("")
        assertEquals(false, vm.isSaveCardEnabled.value)
        val other = paymentForm(PaymentType.UPI)
        other.inputField!!.setText("98a")
        assertEquals(false, other.paymentViewModel!!.isNumericInput.value)
        // Ten digits count as a mobile number rather than a VPA.
        other.inputField!!.setText("9876543210")
        assertEquals(listOf(false, true, true), other.paymentViewModel!!.run { listOf(isVpaEnabled.value, isNumericInput.value, isMobileNoEnabled.value) })
        // Any non-null SI params change the VPA hint, icon tint and SI icon. setUp builds a new
        // ApiLayer for each test, so this setting does not carry over.
        SdkUiInitializer.apiLayer!!.payUPaymentParams!!.payUSIParams = Any()
        other.inputField!!.setText("x@upi")
        assertEquals(activity.getString(R.string.payu_vpa_supported_text), other.paymentViewModel!!.vpaHintText.value)
        assertEquals(R.color.payu_color_0065ff, other.paymentViewModel!!.vpaIconTint.value)
        assertEquals(true, other.paymentViewModel!!.showSiIcon.value)
    }
}
