// Stands in for PayU's custom-browser Bank screen: snooze counters, analytics events, back dialog and snooze window.
package com.payu.custombrowser;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;

import java.util.LinkedHashMap;

public class Bank {
    public int snoozeCount;
    public int snoozeCountBackwardJourney;
    public boolean backwardJourneyStarted;
    // Analytics events added so far, by key.
    public final LinkedHashMap<String, String> events = new LinkedHashMap<>();
    public Dialog backButtonDialog;

    private final Activity activity;
    private final Dialog snoozeWindow;

    public Bank(Activity activity, Dialog snoozeWindow) {
        this.activity = activity;
        this.snoozeWindow = snoozeWindow;
    }

    public void addEventAnalytics(String key, String value) {
        events.put(key, value);
    }

    // Asks whether to cancel the transaction.
    public void showBackButtonDialog() {
        backButtonDialog = new AlertDialog.Builder(activity)
                .setMessage("Do you really want to cancel the transaction?")
                .setPositiveButton("Yes", (dialog, which) -> activity.finish())
                .setNegativeButton("No", null)
                .show();
    }

    public void dismissSnoozeWindow() {
        if (snoozeWindow != null && snoozeWindow.isShowing()) {
            snoozeWindow.dismiss();
        }
    }
}
