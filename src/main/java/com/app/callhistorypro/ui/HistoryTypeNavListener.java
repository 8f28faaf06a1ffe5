/*
 * Handles two buttons on HistoryTypeActivity: id 0 opens SelectPackageActivity with the extra
 * isFrom set to "wp", and every other id acts as a back press.
 */
package com.app.callhistorypro.ui;

import android.content.Intent;
import android.view.View;

public final class HistoryTypeNavListener implements View.OnClickListener {

    public final int actionId;
    public final HistoryTypeActivity activity;

    public HistoryTypeNavListener(HistoryTypeActivity activity, int actionId) {
        this.actionId = actionId;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (actionId) {
            case 0: // WhatsApp history
                Intent intent = new Intent(activity, SelectPackageActivity.class);
                intent.putExtra("isFrom", "wp");
                activity.startActivity(intent);
                break;
            // Any id other than 0 is treated as back.
            default: // back
                activity.onBackPressed();
                break;
        }
    }
}
