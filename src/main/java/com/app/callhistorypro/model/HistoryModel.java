/*
 * An immutable row: all four fields are final and set once by the constructor, so
 * CallHistoryActivity builds each sample row in one call and hands the list to CallHistoryAdapter.
 */
package com.app.callhistorypro.model;

/**
 * One row of the call-history list; icon is a drawable resource id.
 */
public final class HistoryModel {
    public final String historyType;
    public final String mobileNumber;
    public final String time;
    public final int icon;

    public HistoryModel(String historyType, String mobileNumber, String time, int icon) {
        this.historyType = historyType;
        this.mobileNumber = mobileNumber;
        this.time = time;
        this.icon = icon;
    }
}
