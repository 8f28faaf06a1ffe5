package com.app.callhistorypro.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

/**
 * actionId 0 opens package selection with "wp"; every other id acts as back.
 */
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
                Context context0 = activity;
                Intent intent = new Intent(context0, SelectPackageActivity.class);
                // "wp" must match the case label used by the SelectPackage switches.
                intent.putExtra("isFrom", "wp");
                context0.startActivity(intent);
                break;
            default: // back
                activity.onBackPressed();
                break;
        }
    }
}
