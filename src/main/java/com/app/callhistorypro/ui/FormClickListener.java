/*
 * Routes a click to one of six behaviours chosen by actionId, casting target to the type that id
 * expects. The behaviours are: save a validated email and open HistoryTypeActivity; start a
 * payment whose string argument depends on SelectPackageActivity.isFrom; count a snooze and show
 * the back dialog on Bank; ask h for "DEBIT_CARD"; focus a RelativeLayout; or call n() on
 * com.payu.ui.model.adapters.a. Each id must be paired with a target of the matching type, or the
 * cast throws ClassCastException on click.
 */
package com.app.callhistorypro.ui;

import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Patterns;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.app.callhistorypro.R;
import com.app.callhistorypro.utils.MyApp;
import com.payu.custombrowser.Bank;
import com.payu.ui.view.fragments.w;
import com.payu.ui.viewmodel.h;

import kotlin.text.StringsKt;

public final class FormClickListener implements View.OnClickListener {

    /**
     * Picks the branch in onClick and is fixed at construction, so one listener always does the
     * same thing.
     */
    public final int actionId;
    /**
     * Held as Object and cast per branch, so a target of the wrong type for the id fails only when
     * the view is clicked.
     */
    public final Object target;

    public FormClickListener(Object target, int actionId) {
        this.actionId = actionId;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (actionId) {
            case 0: // from EnterEmailActivity
                EnterEmailActivity emailActivity = (EnterEmailActivity) this.target;
                // Needs non-empty text matching Patterns.EMAIL_ADDRESS; the saved value is the
                // trimmed text, not the raw text.
                if (((EditText) emailActivity.getBinding().input).getText().length() > 0 && Patterns.EMAIL_ADDRESS.matcher(((EditText) emailActivity.getBinding().input).getText()).matches()) {
                    String email = StringsKt.trim(((EditText) emailActivity.getBinding().input).getText().toString()).toString();
                    SharedPreferences preferences = MyApp.sharedPreferences;
                    // With no shared preferences the email is not stored, yet the next screen
                    // still opens below.
                    if (preferences != null) {
                        SharedPreferences.Editor editor = preferences.edit();
                        if (editor != null) {
                            SharedPreferences.Editor emailEditor = editor.putString("email", email);
                            if (emailEditor != null) {
                                // apply() writes to disk asynchronously, so the click does not
                                // wait on storage.
                                emailEditor.apply();
                            }
                        }
                    }
                    emailActivity.startActivity(new Intent(emailActivity, HistoryTypeActivity.class));
                } else {
                    Toast.makeText(emailActivity, emailActivity.getString(R.string.enter_valid_email), Toast.LENGTH_SHORT).show();
                }
                break;
            case 1: // from SelectPackageActivity
                SelectPackageActivity packageActivity = (SelectPackageActivity) this.target;
                // Each isFrom value gets its own fixed string for startPayment, and any other
                // value, such as "all", takes the default. A null isFrom would throw
                // NullPointerException from this string switch.
                switch (packageActivity.isFrom) {
                    case "call":
                        packageActivity.startPayment("698.0");
                        break;
                    case "sms":
                        packageActivity.startPayment("613.0");
                        break;
                    case "wp":
                        packageActivity.startPayment("658.0");
                        break;
                    default:
                        packageActivity.startPayment("987.0");
                        break;
                }
                break;
            case 2: // from Bank
                Bank bank = (Bank) this.target;
                // Exactly one of the two snooze counters grows per click, picked by whether the
                // backward journey has started. Both analytics events are sent either way before
                // the dialog shows.
                if (bank.backwardJourneyStarted) {
                    bank.snoozeCountBackwardJourney++;
                } else {
                    bank.snoozeCount++;
                }
                bank.addEventAnalytics("snooze_interaction_time", "-1");
                bank.addEventAnalytics("snooze_window_action", "snooze_cancel_transaction_click");
                bank.showBackButtonDialog();
                break;
            // Any actionId outside 0 to 4 lands here; where default sits among the cases does not
            // change which ids it catches.
            default: // from com.payu.ui.view.fragments.w
                h viewModel = ((w) this.target).t0;
                // With no view model, the click does nothing.
                if (viewModel != null) {
                    viewModel.i("DEBIT_CARD");
                }
                break;
            case 4: // from CheckoutActivity
                RelativeLayout relativeLayout = (RelativeLayout) this.target;
                relativeLayout.requestFocus();
                break;
            case 3: // from com.payu.ui.model.adapters.a
                ((com.payu.ui.model.adapters.a) this.target).n();
                break;
        }
    }
}
