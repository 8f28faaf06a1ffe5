package com.app.callhistorypro.databinding;

import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hbb20.CountryCodePicker;

public final class PhoneInputBinding {
    public final CountryCodePicker countryPicker;
    public final TextView nextButton;
    public final TextView hintText;
    public final EditText phoneInput;
    public final LinearLayout root;
    public final ToolbarBinding toolbar;

    /**
     * The first TextView becomes hintText and the last becomes nextButton. Swapping them at a call
     * site still compiles but mislabels the views.
     */
    public PhoneInputBinding(LinearLayout root, TextView hintText, CountryCodePicker countryPicker, EditText phoneInput, ToolbarBinding toolbar, TextView nextButton) {
        this.root = root;
        this.hintText = hintText;
        this.countryPicker = countryPicker;
        this.phoneInput = phoneInput;
        this.toolbar = toolbar;
        this.nextButton = nextButton;
    }
}
