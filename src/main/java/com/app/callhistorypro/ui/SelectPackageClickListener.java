/*
 * Handles the buttons of SelectPackageActivity: id 0 starts a payment with a fixed string chosen
 * by the activity's isFrom, and any other id goes back.
 */
package com.app.callhistorypro.ui;

import android.view.View;

public final class SelectPackageClickListener implements View.OnClickListener {

    public final int actionId;
    public final SelectPackageActivity activity;

    public SelectPackageClickListener(SelectPackageActivity activity, int actionId) {
        this.actionId = actionId;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (actionId) {
            case 0:
                // Uses the same keys as the other package switches, each with its own string.
                // "all" or any unknown value gets "698.0", and a null isFrom throws
                // NullPointerException.
                switch (activity.isFrom) {
                    case "call":
                        activity.startPayment("385.0");
                        break;
                    case "sms":
                        activity.startPayment("308.0");
                        break;
                    case "wp":
                        activity.startPayment("357.0");
                        break;
                    default:
                        activity.startPayment("698.0");
                        break;
                }
                break;
            default: // back
                activity.onBackPressed();
                break;
        }
    }
}
