/*
 * Opens SelectPackageActivity from HistoryTypeActivity, setting the intent extra isFrom to "call"
 * for id 0 and to "all" for every other id, so the package screen can tell which history option
 * was picked.
 */
package com.app.callhistorypro.ui;

import android.content.Intent;
import android.view.View;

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
                Intent callIntent = new Intent(activity, SelectPackageActivity.class);
                callIntent.putExtra("isFrom", "call");
                activity.startActivity(callIntent);
                break;
            // "all" matches none of the named cases in the package listeners' isFrom switches, so
            // if it reaches that field it takes their default branch.
            default: // all history
                Intent allIntent = new Intent(activity, SelectPackageActivity.class);
                allIntent.putExtra("isFrom", "all");
                activity.startActivity(allIntent);
                break;
        }
    }
}
