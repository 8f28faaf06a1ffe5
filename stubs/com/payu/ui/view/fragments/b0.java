// Stands in for PayU's L2 payment-options fragment (checkout view model l0, where it was opened from E0).
package com.payu.ui.view.fragments;

import androidx.fragment.app.Fragment;

public class b0 extends Fragment {
    public com.payu.ui.viewmodel.i l0;
    public String E0;
}
