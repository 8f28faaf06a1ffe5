/*
 * Builds the home screen by inflating activity_call_history, gathering its views into a
 * HomeBinding through ViewLookup, and then attaching listeners and a CallHistoryAdapter. onCreate
 * must run before getBinding returns anything but null. The back arrow gets
 * MultiTargetClickListener case 0 and the footer RouteClickListener case 0; ScreensTest shows the
 * footer opening EnterMobileActivity and the back arrow finishing the screen. The list always
 * holds the same six rows, built from string and drawable resources.
 */
package com.app.callhistorypro.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.app.callhistorypro.R;
import com.app.callhistorypro.adapter.CallHistoryAdapter;
import com.app.callhistorypro.databinding.HomeBinding;
import com.app.callhistorypro.databinding.ToolbarBinding;
import com.app.callhistorypro.model.HistoryModel;
import com.app.callhistorypro.utils.ViewLookup;

import java.util.ArrayList;

/**
 * Home screen: a self-scrolling list of sample history rows and a button to the mobile screen.
 */
public final class CallHistoryActivity extends AppCompatActivity {

    /**
     * Null until onCreate has run, and assigned only there.
     */
    private HomeBinding binding;

    public final HomeBinding getBinding() {
        return binding;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = LayoutInflater.from(this).inflate(R.layout.activity_call_history, null, false);
        // The cast throws ClassCastException unless the layout's root is a LinearLayout, and each
        // ViewLookup.find throws if its id is missing, so the screen fails while it is being
        // created rather than on a later click.
        binding = new HomeBinding((LinearLayout) root, ViewLookup.find(root, R.id.llHeader), ViewLookup.find(root, R.id.llContent),
                ViewLookup.find(root, R.id.llFooter), ToolbarBinding.bind(ViewLookup.find(root, R.id.toolbar)),
                ViewLookup.find(root, R.id.rvHistory));
        setContentView(binding.root);

        binding.toolbar.title.setText(R.string.title_history);
        // The case number picks which action the shared listener class runs; ScreensTest expects
        // this one to finish the screen.
        binding.toolbar.backButton.setOnClickListener(new MultiTargetClickListener(this, 0));
        binding.footer.setOnClickListener(new RouteClickListener(this, 0));
        // A fresh list is built on each onCreate, and its order is the order shown: the first row
        // is the 10:24 AM call, which both ScreensTest and AppStartTest look for.
        binding.recyclerView.setAdapter(new CallHistoryAdapter(this, sampleRows()));
    }

    // Sample rows that show what a history report holds; numbers are masked.
    private ArrayList<HistoryModel> sampleRows() {
        ArrayList<HistoryModel> rows = new ArrayList<>();
        rows.add(new HistoryModel(getString(R.string.type_call), "+91 98XXXXXX10", "10:24 AM", R.drawable.ic_call));
        rows.add(new HistoryModel(getString(R.string.type_sms), "+91 97XXXXXX45", "11:02 AM", R.drawable.ic_sms));
        rows.add(new HistoryModel(getString(R.string.type_whatsapp), "+91 99XXXXXX31", "12:47 PM", R.drawable.ic_whatsapp));
        rows.add(new HistoryModel(getString(R.string.type_call), "+91 96XXXXXX08", "02:15 PM", R.drawable.ic_call));
        rows.add(new HistoryModel(getString(R.string.type_sms), "+91 95XXXXXX77", "04:38 PM", R.drawable.ic_sms));
        rows.add(new HistoryModel(getString(R.string.type_whatsapp), "+91 93XXXXXX62", "06:09 PM", R.drawable.ic_whatsapp));
        return rows;
    }
}
