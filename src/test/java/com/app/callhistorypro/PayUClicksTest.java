/*
 * Calls the app's shared click listeners (FormClickListener, MultiTargetClickListener,
 * RouteClickListener) on targets other than the app's screens, showing that the case number
 * together with the target picks the branch that runs. The tests share a FragmentActivity built in
 * the field initializer, used as the context for dialogs and the host for fragments. Every click
 * is called directly with a null view, so these branches work without the clicked view.
 */
package com.app.callhistorypro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;

import com.app.callhistorypro.ui.FormClickListener;
import com.app.callhistorypro.ui.MultiTargetClickListener;
import com.app.callhistorypro.ui.RouteClickListener;
import com.payu.custombrowser.Bank;
import com.payu.ui.view.fragments.b0;
import com.payu.ui.view.fragments.g;
import com.payu.ui.view.fragments.p;
import com.payu.ui.view.fragments.w;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

// Jobs 8 and 9: the PayU click branches, driven with the stand-in screens they run in.
@RunWith(RobolectricTestRunner.class)
public class PayUClicksTest {

    /**
     * A new one is built for each test method, because JUnit creates a new test instance per test.
     */
    private final FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();

    @Test
    public void bankSnoozeButtonsCountLogAndShowOrDismiss() {
        Dialog snoozeWindow = new Dialog(activity);
        // Shown up front so that the later case 3 click can be seen dismissing it.
        snoozeWindow.show();
        Bank bank = new Bank(activity, snoozeWindow);

        // Outside a backward journey, case 2 is expected to raise snoozeCount, log the cancel
        // action with an interaction time of "-1", and show the back-button dialog.
        new FormClickListener(bank, 2).onClick(null);
        assertEquals(1, bank.snoozeCount);
        assertEquals(0, bank.snoozeCountBackwardJourney);
        assertEquals("-1", bank.events.get("snooze_interaction_time"));
        assertEquals("snooze_cancel_transaction_click", bank.events.get("snooze_window_action"));
        assertTrue(bank.backButtonDialog.isShowing());

        // Setting the flag by hand changes which counter case 2 raises: the expected counts go
        // from 1 and 0 to 1 and 1.
        bank.backwardJourneyStarted = true;
        new FormClickListener(bank, 2).onClick(null);
        assertEquals(1, bank.snoozeCount);
        assertEquals(1, bank.snoozeCountBackwardJourney);

        // Case 3 continues the backward count to 2, closes the snooze window, and records
        // "confirm_deduction_n".
        new MultiTargetClickListener(bank, 3).onClick(null);
        assertEquals(2, bank.snoozeCountBackwardJourney);
        assertFalse(snoozeWindow.isShowing());
        assertEquals("confirm_deduction_n", bank.events.get("snooze_backward_window_action"));
    }

    @Test
    public void otherPayUBranchesReachTheirTargets() {
        com.payu.ui.model.adapters.a adapter = new com.payu.ui.model.adapters.a();
        adapter.selectedPosition = 2;
        new FormClickListener(adapter, 3).onClick(null);
        assertEquals(-1, adapter.selectedPosition);

        RelativeLayout layout = new RelativeLayout(activity);
        // In touch mode a view gets focus only if it is focusable in touch mode and attached, so
        // both are arranged before the click; otherwise isFocused could not pass.
        layout.setFocusableInTouchMode(true);
        activity.setContentView(layout);
        new FormClickListener(layout, 4).onClick(null);
        assertTrue(layout.isFocused());

        w cardTypes = new w();
        cardTypes.t0 = new com.payu.ui.viewmodel.h();
        new FormClickListener(cardTypes, 9).onClick(null);
        assertEquals("DEBIT_CARD", cardTypes.t0.cardType.getValue());

        Dialog sheet = new Dialog(activity);
        sheet.show();
        com.payu.ui.model.widgets.d widget = new com.payu.ui.model.widgets.d(sheet, false);
        // The first click, with the widget's flag at its default, must leave the sheet showing;
        // the second, after w is set, must dismiss it.
        new MultiTargetClickListener(widget, 4).onClick(null);
        assertTrue(sheet.isShowing());
        widget.w = true;
        new MultiTargetClickListener(widget, 4).onClick(null);
        assertFalse(sheet.isShowing());

        g card = new g();
        com.payu.ui.viewmodel.f cardModel = new com.payu.ui.viewmodel.f();
        card.A0 = new com.payu.ui.viewmodel.b();
        // The first click, with a com.payu.ui.viewmodel.b in A0, only has to not throw; the check
        // comes after the second click, with cardModel in place.
        new MultiTargetClickListener(card, 5).onClick(null);
        card.A0 = cardModel;
        new MultiTargetClickListener(card, 5).onClick(null);
        assertEquals(Boolean.TRUE, cardModel.B0.getValue());

        p details = new p();
        details.s0 = new com.payu.ui.viewmodel.i();
        new MultiTargetClickListener(details, 9).onClick(null);
        assertEquals(Boolean.FALSE, details.s0.detailsOpen.getValue());
    }

    @Test
    public void l2ProceedLogsElapsedTimeAndOpensCardFragment() {
        b0 options = new b0();
        options.E0 = "L1 options";
        options.l0 = new com.payu.ui.viewmodel.i();
        // commitNow attaches the fragment before the click without waiting for the looper.
        activity.getSupportFragmentManager().beginTransaction().add(options, "l2").commitNow();
        long before = System.currentTimeMillis();
        // Backdating the last event by 2200 ms makes the logged duration predictable: "Time" is
        // expected as 2 whole seconds and "Time milliseconds" as at least 2200.
        com.payu.ui.model.utils.a.lastEventTime = before - 2200;

        new RouteClickListener(options, 7).onClick(null);

        assertTrue(com.payu.ui.model.utils.a.c);
        assertTrue(com.payu.ui.model.utils.a.lastEventTime >= before);
        // The newest entry is read from the end of the list, so events logged earlier in the run
        // do not get in the way.
        Map.Entry<String, Map<String, Object>> event =
                androidx.constraintlayout.core.motion.utils.b.a.get(androidx.constraintlayout.core.motion.utils.b.a.size() - 1);
        assertEquals("L2 Proceed clicked", event.getKey());
        assertEquals("L2 Card", event.getValue().get("CTA page"));
        assertEquals("Add Card", event.getValue().get("CTA name"));
        assertEquals(2L, event.getValue().get("Time"));
        assertTrue((Long) event.getValue().get("Time milliseconds") >= 2200);
        // The click must post a navigation event to a g fragment whose arguments carry the "L1
        // options" text set at the start under initiated_from.
        com.payu.ui.model.models.a navigation = options.l0.navigationEvent.getValue();
        assertTrue(navigation.a instanceof g);
        assertEquals("L1 options", navigation.a.getArguments().getSerializable("initiated_from"));
    }
}
