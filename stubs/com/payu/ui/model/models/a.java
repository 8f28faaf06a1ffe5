// Stands in for PayU's navigation event: a is the fragment to open.
package com.payu.ui.model.models;

import androidx.fragment.app.Fragment;

public class a {
    public Fragment a;
}
