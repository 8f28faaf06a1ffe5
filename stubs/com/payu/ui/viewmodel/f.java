// Stands in for PayU's card view model (B0: whether the card form is submitted).
package com.payu.ui.viewmodel;

import androidx.lifecycle.MutableLiveData;

public class f extends b {
    public final MutableLiveData<Boolean> B0 = new MutableLiveData<>();
}
