// Stand-in for PayU's scroll-following widget (PayU SDK, not served): the view moved against the scroll.
package com.payu.ui.model.widgets;

import android.view.View;

public class b {
    public final View c;

    public b(View c) {
        this.c = c;
    }
}
