// Stands in for PayU's card-type view model: i(type) selects the card type.
package com.payu.ui.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class h extends ViewModel {
    public final MutableLiveData<String> cardType = new MutableLiveData<>();

    public void i(String type) {
        cardType.setValue(type);
    }
}
