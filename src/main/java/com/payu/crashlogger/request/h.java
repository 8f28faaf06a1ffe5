package com.payu.crashlogger.request;

import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * The splash screen's binding: a is the root layout, b the progress bar.
 */
public final class h {
    public final Object a;
    public final Object b;

    public h(ConstraintLayout root, ProgressBar progressBar) {
        this.a = root;
        this.b = progressBar;
    }
}
