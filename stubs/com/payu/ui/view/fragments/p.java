// Stands in for PayU's payment-details fragment (holds the checkout view model s0).
package com.payu.ui.view.fragments;

import androidx.fragment.app.Fragment;

public class p extends Fragment {
    public com.payu.ui.viewmodel.i s0;
}
