// Stands in for PayU's card-type choice fragment (holds the card view model t0).
package com.payu.ui.view.fragments;

import androidx.fragment.app.Fragment;

public class w extends Fragment {
    public com.payu.ui.viewmodel.h t0;
}
