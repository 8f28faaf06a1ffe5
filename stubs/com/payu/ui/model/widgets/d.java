// Stands in for PayU's bottom-sheet widget: c() closes it when w (cancelable) is set.
package com.payu.ui.model.widgets;

import android.app.Dialog;

public class d {
    public boolean w;
    private final Dialog sheet;

    public d(Dialog sheet, boolean cancelable) {
        this.sheet = sheet;
        this.w = cancelable;
    }

    public void c() {
        sheet.dismiss();
    }
}
