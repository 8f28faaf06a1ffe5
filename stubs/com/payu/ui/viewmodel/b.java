// Stands in for PayU's base view model.
package com.payu.ui.viewmodel;

import androidx.lifecycle.ViewModel;

public class b extends ViewModel {
}
