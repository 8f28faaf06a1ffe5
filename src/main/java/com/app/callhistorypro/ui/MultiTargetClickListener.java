/*
 * Dispatches a click by actionId to one of seven targets, casting target to the type that id
 * needs. Id 0 backs out of CallHistoryActivity, and id 1 validates the phone number, stores its
 * digits under "phone" and opens EnterEmailActivity. Id 2 starts a payment keyed on
 * SelectPackageActivity.isFrom, id 3 confirms on Bank's backward snooze window, and ids 4, 5 and
 * the default forward the click to payment UI objects. A target of the wrong type for its id
 * throws ClassCastException on click.
 */
package com.app.callhistorypro.ui;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Toast;

import com.app.callhistorypro.R;
import com.app.callhistorypro.utils.MyApp;
import com.payu.custombrowser.Bank;
import com.payu.ui.viewmodel.i;

import kotlin.text.StringsKt;

public final class MultiTargetClickListener implements View.OnClickListener {

    public final int actionId;
    public final Object target;

    public MultiTargetClickListener(Object target, int actionId) {
        this.actionId = actionId;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (actionId) {
            case 0: // from CallHistoryActivity (back pressed)
                CallHistoryActivity historyActivity = (CallHistoryActivity) this.target;
                historyActivity.onBackPressed();
                break;
            case 1: // from EnterMobileActivity (validate and go to email)
                EnterMobileActivity mobileActivity = (EnterMobileActivity) this.target;
                // The country picker decides whether the full number is valid, so the input text
                // is read only after it passes.
                if (mobileActivity.getBinding().countryPicker.isValidFullNumber()) {
                    String phoneString = StringsKt.trim(mobileActivity.getBinding().phoneInput.getText().toString()).toString();
                    // Keep only the digits of the entered number
                    StringBuilder digits = new StringBuilder();
                    // Drops spaces, dashes, plus signs and other separators, so " +91 98765-43210
                    // " trims and filters to "919876543210". Character.isDigit also accepts
                    // non-ASCII Unicode digits, which are kept as they are.
                    for (int index = 0; index < phoneString.length(); index++) {
                        char ch = phoneString.charAt(index);
                        if (Character.isDigit(ch)) {
                            digits.append(ch);
                        }
                    }
                    String normalisedPhone = digits.toString();
                    SharedPreferences preferences = MyApp.sharedPreferences;
                    // A null preferences object skips storage but still moves on to the email
                    // screen.
                    if (preferences != null) {
                        SharedPreferences.Editor editor = preferences.edit();
                        if (editor != null) {
                            SharedPreferences.Editor phoneEditor = editor.putString("phone", normalisedPhone);
                            if (phoneEditor != null) {
                                phoneEditor.apply();
                            }
                        }
                    }
                    mobileActivity.startActivity(new Intent(mobileActivity, EnterEmailActivity.class));
                } else {
                    Toast.makeText(mobileActivity, mobileActivity.getString(R.string.enter_valid_number), Toast.LENGTH_SHORT).show();
                }
                break;
            case 2: // from SelectPackageActivity
                SelectPackageActivity packageActivity = (SelectPackageActivity) this.target;
                // Uses the same isFrom keys as the other package switches, each with its own fixed
                // string. Unmatched values use the default, and a null isFrom throws
                // NullPointerException.
                switch (packageActivity.isFrom) {
                    case "call":
                        packageActivity.startPayment("2798.0");
                        break;
                    case "sms":
                        packageActivity.startPayment("2647.0");
                        break;
                    case "wp":
                        packageActivity.startPayment("2459.0");
                        break;
                    default:
                        packageActivity.startPayment("2987.0");
                        break;
                }
                break;
            case 3: // from Bank
                Bank bank = (Bank) this.target;
                // Unlike the two-counter case in FormClickListener, this always counts toward the
                // backward-journey counter, then closes the snooze window before logging.
                bank.snoozeCountBackwardJourney++;
                bank.dismissSnoozeWindow();
                bank.addEventAnalytics("snooze_backward_window_action", "confirm_deduction_n");
                break;
            case 4: // from com.payu.ui.model.widgets.d
                com.payu.ui.model.widgets.d widget = (com.payu.ui.model.widgets.d) this.target;
                // c() runs only while the widget's w flag is set; otherwise the click is ignored.
                if (widget.w) {
                    widget.c();
                }
                break;
            case 5: // from com.payu.ui.view.fragments.g
                com.payu.ui.viewmodel.b viewModel = ((com.payu.ui.view.fragments.g) this.target).A0;
                // Only an f view model gets B0 set to true; any other b, or null, leaves the click
                // with no effect.
                if (viewModel instanceof com.payu.ui.viewmodel.f) {
                    ((com.payu.ui.viewmodel.f) viewModel).B0.setValue(Boolean.TRUE);
                }
                break;
            // Catches every id outside 0 to 5.
            default: // from com.payu.ui.view.fragments.p
                i detailsViewModel = ((com.payu.ui.view.fragments.p) this.target).s0;
                if (detailsViewModel != null) {
                    detailsViewModel.v();
                }
                break;
        }
    }
}
