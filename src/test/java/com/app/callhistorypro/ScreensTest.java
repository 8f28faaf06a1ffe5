/*
 * Drives each screen of the app through Robolectric. open builds an activity with an optional
 * isFrom extra; click performs a real click on a view id and returns the next started intent, or
 * null when none was started; assertOpens checks the target class and the extra. The tests cover
 * the home list, phone and email checking and saving, the history-type routing, the per-type
 * package prices and both payment outcomes. The @After hook resets the paid state so that success
 * cannot carry over into the next test.
 */
package com.app.callhistorypro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.callhistorypro.ui.CallHistoryActivity;
import com.app.callhistorypro.ui.EnterEmailActivity;
import com.app.callhistorypro.ui.EnterMobileActivity;
import com.app.callhistorypro.ui.HistoryTypeActivity;
import com.app.callhistorypro.ui.SelectPackageActivity;
import com.app.callhistorypro.ui.SuccessActivity;
import com.app.callhistorypro.utils.MyApp;
import com.payu.checkoutpro.PayUCheckoutStandIn;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    @After
    public void unpaid() {
        PayUCheckoutStandIn.setPaidForTest(false);
    }

    private static <T extends Activity> T open(Class<T> type, String isFrom) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type);
        if (isFrom != null) {
            intent.putExtra("isFrom", isFrom);
        }
        // setup runs create, start and resume, so listeners are attached and views laid out by the
        // time the helper returns.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static Intent click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // getNextStartedActivity takes the intent off the queue, so each click sees only what it
        // started itself.
        return shadowOf(activity).getNextStartedActivity();
    }

    private static void assertOpens(Intent intent, Class<?> type, String isFrom) {
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // For a null isFrom this asserts that the extra is absent, since getStringExtra returns
        // null then.
        assertEquals(isFrom, intent.getStringExtra("isFrom"));
    }

    @Test
    public void homeShowsRowsOpensMobileAndGoesBack() {
        CallHistoryActivity home = open(CallHistoryActivity.class, null);
        RecyclerView list = home.findViewById(R.id.rvHistory);
        assertEquals(6, list.getAdapter().getItemCount());
        assertEquals("Call", ((TextView) list.getChildAt(0).findViewById(R.id.tvHistoryType)).getText().toString());
        // 500 ms of looper time runs about 31 of the list's 16 ms steps at 2 px each, roughly 62
        // px, so the offset must now be above 0.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(list.computeVerticalScrollOffset() > 0);
        assertOpens(click(home, R.id.llFooter), EnterMobileActivity.class, null);
        // R.id.ivBack is the toolbar's back arrow on every screen.
        click(home, R.id.ivBack);
        assertTrue(home.isFinishing());
    }

    @Test
    public void mobileSavesValidNumberDigitsAndRejectsInvalid() {
        EnterMobileActivity screen = open(EnterMobileActivity.class, null);
        EditText phone = screen.findViewById(R.id.etPhone);
        // Five digits fail the picker's check: no intent is started, the invalid-number toast
        // appears, and no "phone" key is written.
        phone.setText("12345");
        assertNull(click(screen, R.id.tvNext));
        assertEquals(screen.getString(R.string.enter_valid_number), ShadowToast.getTextOfLatestToast());
        assertFalse(MyApp.sharedPreferences.contains("phone"));

        // Leading, trailing and inner spaces are accepted, and only the digits are saved.
        phone.setText(" 98765 43210 ");
        assertOpens(click(screen, R.id.tvNext), EnterEmailActivity.class, null);
        assertEquals("9876543210", MyApp.sharedPreferences.getString("phone", null));
        click(screen, R.id.ivBack);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void emailSavesValidAddressAndRejectsEmptyOrInvalid() {
        EnterEmailActivity screen = open(EnterEmailActivity.class, null);
        EditText email = screen.findViewById(R.id.etEmail);
        for (String bad : new String[] {"", "user@", "user example.com"}) {
            // Each bad input must add exactly one toast relative to the count taken before the
            // click, so a click that showed none or two would fail.
            int toasts = ShadowToast.shownToastCount();
            email.setText(bad);
            assertNull(click(screen, R.id.llNext));
            assertEquals(toasts + 1, ShadowToast.shownToastCount());
            assertEquals(screen.getString(R.string.enter_valid_email), ShadowToast.getTextOfLatestToast());
        }
        assertFalse(MyApp.sharedPreferences.contains("email"));

        email.setText("user@example.com");
        assertOpens(click(screen, R.id.llNext), HistoryTypeActivity.class, null);
        assertEquals("user@example.com", MyApp.sharedPreferences.getString("email", null));
        click(screen, R.id.ivBack);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void historyTypeOpensPackagesWithItsType() {
        HistoryTypeActivity screen = open(HistoryTypeActivity.class, null);
        // Four clicks on one screen; because each intent is taken off the queue, every assertion
        // sees the intent from its own click.
        assertOpens(click(screen, R.id.llCall), SelectPackageActivity.class, "call");
        assertOpens(click(screen, R.id.llSms), SelectPackageActivity.class, "sms");
        assertOpens(click(screen, R.id.llWhatsApp), SelectPackageActivity.class, "wp");
        assertOpens(click(screen, R.id.llAll), SelectPackageActivity.class, "all");
        click(screen, R.id.ivBack);
        assertTrue(screen.isFinishing());
    }

    private static String paidAmount(String isFrom, int packageId) {
        SelectPackageActivity screen = open(SelectPackageActivity.class, isFrom);
        // Cleared first so the checks see only this click's order; productInfo must equal the type
        // that was passed in.
        PayUCheckoutStandIn.lastOrder = null;
        click(screen, packageId);
        assertEquals(isFrom, PayUCheckoutStandIn.lastOrder.productInfo);
        return PayUCheckoutStandIn.lastOrder.amount;
    }

    @Test
    public void packagesArePricedByHistoryType() {
        assertEquals("385.0", paidAmount("call", R.id.llBasic));
        assertEquals("698.0", paidAmount("call", R.id.llStandard));
        assertEquals("2798.0", paidAmount("call", R.id.llPremium));
        assertEquals("308.0", paidAmount("sms", R.id.llBasic));
        assertEquals("357.0", paidAmount("wp", R.id.llBasic));
        // Basic for "all" costs the same 698.0 as standard for "call", so the amount alone cannot
        // tell which type was used; paidAmount checks productInfo for that.
        assertEquals("698.0", paidAmount("all", R.id.llBasic));

        SelectPackageActivity screen = open(SelectPackageActivity.class, "call");
        // Here the back arrow is SelectPackageClickListener case 1, and it must finish the screen.
        click(screen, R.id.ivBack);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void paymentHandsSavedContactsToCheckoutAndOnlyPaidOpensSuccess() {
        // apply updates the in-memory values at once, so startPayment reads them right away even
        // though the disk write happens later.
        MyApp.sharedPreferences.edit().putString("phone", "9876543210").putString("email", "user@example.com").apply();
        SelectPackageActivity screen = open(SelectPackageActivity.class, "sms");
        // With the paid state false, the checkout fails: no intent starts, yet the order for sms
        // standard, 613.0, is still recorded with the saved contacts, a toast appears, and the
        // screen stays open.
        assertNull(click(screen, R.id.llStandard));
        PayUCheckoutStandIn.Order order = PayUCheckoutStandIn.lastOrder;
        assertEquals("613.0", order.amount);
        assertEquals("9876543210", order.phone);
        assertEquals("user@example.com", order.email);
        assertEquals(screen.getString(R.string.payment_not_completed), ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());

        // From here on orders count as paid, so the premium click starts SuccessActivity.
        PayUCheckoutStandIn.setPaidForTest(true);
        Intent success = click(screen, R.id.llPremium);
        assertOpens(success, SuccessActivity.class, null);
        Activity done = Robolectric.buildActivity(SuccessActivity.class, success).setup().get();
        ArrayList<View> shown = new ArrayList<>();
        // findViewsWithText matches any view whose text contains the string, ignoring case, and
        // exactly one such view must be found on the success screen.
        done.getWindow().getDecorView().findViewsWithText(shown, done.getString(R.string.payment_success), View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, shown.size());
    }
}
