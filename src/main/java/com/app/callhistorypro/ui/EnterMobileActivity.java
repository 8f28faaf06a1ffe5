/*
 * Builds the mobile-number step from activity_enter_mobile into a PhoneInputBinding, links the
 * country picker to the phone field, and wires back to RouteClickListener case 2 and next to
 * MultiTargetClickListener case 1. ScreensTest shows next rejecting "12345" with a toast and
 * writing nothing, while " 98765 43210 " is saved as "9876543210" under "phone" before
 * EnterEmailActivity opens.
 */
package com.app.callhistorypro.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.app.callhistorypro.R;
import com.app.callhistorypro.databinding.PhoneInputBinding;
import com.app.callhistorypro.databinding.ToolbarBinding;
import com.app.callhistorypro.utils.ViewLookup;

/**
 * Mobile-number screen: the country picker checks the number typed in phoneInput.
 */
public final class EnterMobileActivity extends AppCompatActivity {

    private PhoneInputBinding binding;

    public final PhoneInputBinding getBinding() {
        return binding;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = LayoutInflater.from(this).inflate(R.layout.activity_enter_mobile, null, false);
        binding = new PhoneInputBinding((LinearLayout) root, ViewLookup.find(root, R.id.tvHint), ViewLookup.find(root, R.id.ccp),
                ViewLookup.find(root, R.id.etPhone), ToolbarBinding.bind(ViewLookup.find(root, R.id.toolbar)),
                ViewLookup.find(root, R.id.tvNext));
        setContentView(binding.root);

        // Registering the field lets the picker read and judge what is typed together with the
        // selected country; this has to be done before next is tapped, or there is no number for
        // the check to use.
        binding.countryPicker.registerCarrierNumberEditText(binding.phoneInput);
        binding.toolbar.title.setText(R.string.title_mobile);
        binding.toolbar.backButton.setOnClickListener(new RouteClickListener(this, 2));
        binding.nextButton.setOnClickListener(new MultiTargetClickListener(this, 1));
    }
}
