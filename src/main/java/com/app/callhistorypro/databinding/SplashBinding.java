/*
 * Holds the splash layout's root and progress bar as final fields set once by the constructor; the
 * class does no view lookup or checking of its own.
 */
package com.app.callhistorypro.databinding;

import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * The splash screen's binding: its root layout and progress bar.
 */
public final class SplashBinding {
    public final ConstraintLayout root;
    public final ProgressBar progressBar;

    public SplashBinding(ConstraintLayout root, ProgressBar progressBar) {
        this.root = root;
        this.progressBar = progressBar;
    }
}
