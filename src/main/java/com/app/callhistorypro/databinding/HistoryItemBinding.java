/*
 * Holds the five views of one call-history row, set once in the constructor and read by
 * CallHistoryAdapter when it binds an item's type, number, time and icon.
 */
package com.app.callhistorypro.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class HistoryItemBinding {
    public final ImageView icon;
    public final TextView historyType;
    public final TextView mobileNumber;
    public final LinearLayout root;

    public final TextView time;

    public HistoryItemBinding(LinearLayout root, ImageView icon, TextView historyType, TextView mobileNumber, TextView time) {
        this.root = root;
        this.icon = icon;
        this.historyType = historyType;
        this.mobileNumber = mobileNumber;
        this.time = time;
    }

}
