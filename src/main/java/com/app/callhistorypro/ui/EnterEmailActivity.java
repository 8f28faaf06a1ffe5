/*
 * Builds the email step: it inflates activity_enter_email, gathers the label, email field, next
 * button and toolbar into a CallFormBinding, and wires the back arrow to RouteClickListener case 1
 * and next to FormClickListener case 0. ScreensTest shows next rejecting empty or malformed
 * addresses with a toast, and otherwise saving the address under "email" in
 * MyApp.sharedPreferences and opening HistoryTypeActivity.
 */
package com.app.callhistorypro.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.app.callhistorypro.R;
import com.app.callhistorypro.databinding.CallFormBinding;
import com.app.callhistorypro.databinding.ToolbarBinding;
import com.app.callhistorypro.utils.ViewLookup;

/**
 * Email screen: input holds the address.
 */
public final class EnterEmailActivity extends AppCompatActivity {

    private CallFormBinding binding;

    public final CallFormBinding getBinding() {
        return binding;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = LayoutInflater.from(this).inflate(R.layout.activity_enter_email, null, false);
        // Kept in a local because it is needed twice, once inside the binding and once for the
        // title and back button below.
        ToolbarBinding toolbar = ToolbarBinding.bind(ViewLookup.find(root, R.id.toolbar));
        binding = new CallFormBinding((LinearLayout) root, ViewLookup.find(root, R.id.tvLabel), ViewLookup.find(root, R.id.etEmail),
                ViewLookup.find(root, R.id.llNext), toolbar);
        setContentView((LinearLayout) binding.root);

        toolbar.title.setText(R.string.title_email);
        toolbar.backButton.setOnClickListener(new RouteClickListener(this, 1));
        ((LinearLayout) binding.nextButton).setOnClickListener(new FormClickListener(this, 0));
    }
}
