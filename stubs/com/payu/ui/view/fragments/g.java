// Stands in for PayU's card fragment (holds the view model A0).
package com.payu.ui.view.fragments;

import androidx.fragment.app.Fragment;

public class g extends Fragment {
    public com.payu.ui.viewmodel.b A0;
}
