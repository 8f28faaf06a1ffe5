package com.app.callhistorypro.databinding;

import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.security.SecureRandom;
import java.util.List;

import javax.net.ssl.X509TrustManager;

// Holds either a layout's views or a set of TLS settings, depending on the constructor used.
public final class CallFormBinding {
    /**
     * The fields are typed Object because the two constructors store different types in them, so
     * readers must cast to match the constructor used.
     */
    public final Object root;
    public final Object label;
    public final Object input;
    public final Object nextButton;
    public final Object toolbar;

    /**
     * In this form, root holds the random source, label holds the trust manager, nextButton and
     * input hold the two lists, and toolbar holds the text.
     */
    public CallFormBinding(SecureRandom random, List list, X509TrustManager trustManager, List list2, String text) {
        this.root = random;
        this.nextButton = list;
        this.label = trustManager;
        this.input = list2;
        this.toolbar = text;
    }

    public CallFormBinding(LinearLayout root, TextView label, EditText input, LinearLayout nextButton, ToolbarBinding toolbar) {
        this.root = root;
        this.label = label;
        this.input = input;
        this.nextButton = nextButton;
        this.toolbar = toolbar;
    }
}
