// Stands in for PayU's checkout view model: navigationEvent carries navigation events, v() closes the details sheet.
package com.payu.ui.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class i extends ViewModel {
    public final MutableLiveData<com.payu.ui.model.models.a> navigationEvent = new MutableLiveData<>();
    public final MutableLiveData<Boolean> detailsOpen = new MutableLiveData<>(Boolean.TRUE);

    public void v() {
        detailsOpen.setValue(Boolean.FALSE);
    }
}
