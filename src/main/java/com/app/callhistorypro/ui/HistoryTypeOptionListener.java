package com.app.callhistorypro.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

/**
 * Passes the chosen history type to SelectPackageActivity as the "isFrom" extra.
 */
public final class HistoryTypeOptionListener implements View.OnClickListener {

    public final int actionId;
    public final HistoryTypeActivity activity;

    public HistoryTypeOptionListener(HistoryTypeActivity activity, int actionId) {
        this.actionId = actionId;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (actionId) {
            case 0: // call history
                Context context0 = activity;
                Intent intent0 = new Intent(context0, SelectPackageActivity.class);
                intent0.putExtra("isFrom", "call");
                context0.startActivity(intent0);
                break;
            // Any actionId other than 0 sends "all", which the SelectPackage switches handle in
            // their default branch.
            default: // all history
                Context context1 = activity;
                Intent intent1 = new Intent(context1, SelectPackageActivity.class);
                intent1.putExtra("isFrom", "all");
                context1.startActivity(intent1);
                break;
        }
    }
}
