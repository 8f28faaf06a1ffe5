package com.app.callhistorypro.databinding;

import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hbb20.CountryCodePicker;

public final class PhoneInputBinding {
    public final CountryCodePicker countryPicker;
    public final TextView errorText;
    public final TextView hintText;
    public final EditText phoneInput;
    public final LinearLayout root;
    public final ToolbarBinding toolbar;

    /**
     * The first TextView becomes hintText and the last becomes errorText. Swapping them at a call
     * site still compiles but mislabels the views.
     */
    public PhoneInputBinding(LinearLayout linearLayout, TextView textView, CountryCodePicker countryCodePicker, EditText editText, ToolbarBinding toolbarBinding, TextView textView2) {
        this.root = linearLayout;
        this.hintText = textView;
        this.countryPicker = countryCodePicker;
        this.phoneInput = editText;
        this.toolbar = toolbarBinding;
        this.errorText = textView2;
    }
}
