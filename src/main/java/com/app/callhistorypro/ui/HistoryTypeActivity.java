/*
 * Builds the history-type menu from activity_history_type into a MainLayoutBinding and gives each
 * of the four sections its own listener and case number. Per ScreensTest, the call, SMS, WhatsApp
 * and all sections each open SelectPackageActivity with isFrom set to "call", "sms", "wp" and
 * "all", and the back arrow finishes the screen.
 */
package com.app.callhistorypro.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.app.callhistorypro.R;
import com.app.callhistorypro.databinding.MainLayoutBinding;
import com.app.callhistorypro.databinding.ToolbarBinding;
import com.app.callhistorypro.utils.ViewLookup;

/**
 * History-type screen: sections one to four are call, SMS, WhatsApp and all history.
 */
public final class HistoryTypeActivity extends AppCompatActivity {

    private MainLayoutBinding binding;

    public final MainLayoutBinding getBinding() {
        return binding;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = LayoutInflater.from(this).inflate(R.layout.activity_history_type, null, false);
        // The toolbar is the third argument, between llSms and llWhatsApp; an id passed in the
        // wrong slot would put a different section behind each listener below.
        binding = new MainLayoutBinding((LinearLayout) root, ViewLookup.find(root, R.id.llCall), ViewLookup.find(root, R.id.llSms),
                ToolbarBinding.bind(ViewLookup.find(root, R.id.toolbar)), ViewLookup.find(root, R.id.llWhatsApp),
                ViewLookup.find(root, R.id.llAll));
        setContentView(binding.root);

        binding.toolbar.title.setText(R.string.title_history_type);
        binding.toolbar.backButton.setOnClickListener(new HistoryTypeNavListener(this, 1));
        binding.sectionOne.setOnClickListener(new HistoryTypeOptionListener(this, 0));
        binding.sectionTwo.setOnClickListener(new RouteClickListener(this, 3));
        binding.sectionThree.setOnClickListener(new HistoryTypeNavListener(this, 0));
        binding.sectionFour.setOnClickListener(new HistoryTypeOptionListener(this, 1));
    }
}
