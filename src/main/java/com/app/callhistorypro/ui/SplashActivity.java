/*
 * Shows a splash layout whose progress bar fills from 0 to 100 over five seconds, then opens
 * CallHistoryActivity and finishes itself. The delayed switch is posted on a main-looper Handler,
 * which onDestroy empties of pending callbacks.
 */
package com.app.callhistorypro.ui;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.app.callhistorypro.R;
import com.app.callhistorypro.databinding.SplashBinding;

import androidx.viewbinding.ViewBindings;

@SuppressLint("CustomSplashScreen")
public final class SplashActivity extends AppCompatActivity {

    public static final int DEFAULT_POSITION = 0;

    public SplashBinding binding;

    /**
     * Bound to the main looper so the delayed navigation runs on the UI thread. It is owned by
     * this activity so onDestroy can drop its pending callbacks.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View root = LayoutInflater.from(this).inflate(R.layout.activity_splash, null, false);
        ProgressBar pbLoading = ViewBindings.findChildViewById(root, R.id.pbLoading);
        // The layout must contain pbLoading. Without it the activity fails at once, with the
        // resource name in the message, rather than later on a null view.
        if (pbLoading == null) {
            String resourceName = root.getResources().getResourceName(R.id.pbLoading);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        binding = new SplashBinding((ConstraintLayout) root, pbLoading);
        setContentView(binding.root);

        // The 5100 ms delay is 100 ms longer than the 5000 ms animation below, so the bar shows
        // full briefly before the screen changes.
        handler.postDelayed(() -> {
            Intent intent = new Intent(SplashActivity.this, CallHistoryActivity.class);
            startActivity(intent);
            // finish() keeps the splash off the back stack, so pressing back from call history
            // does not return here.
            finish();
        }, 5100L);

        // Animates the "progress" property by name through its setter, linearly, so progress rises
        // evenly at one unit per 50 ms.
        ObjectAnimator progressAnimator = ObjectAnimator.ofInt(binding.progressBar, "progress", 0, 100);
        progressAnimator.setDuration(5000L);
        progressAnimator.setInterpolator(new LinearInterpolator());
        progressAnimator.start();
    }

    @Override
    protected void onDestroy() {
        // A splash closed early opens no history screen.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
