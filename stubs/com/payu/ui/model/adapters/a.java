// Stands in for PayU's saved-options adapter: n() clears the selected option.
package com.payu.ui.model.adapters;

public class a {
    public int selectedPosition = -1;

    public void n() {
        selectedPosition = -1;
    }
}
