package com.app.callhistorypro.databinding;

import android.widget.LinearLayout;

public final class MainLayoutBinding {
    public final LinearLayout root;

    public final LinearLayout sectionFour;
    public final LinearLayout sectionOne;
    public final LinearLayout sectionThree;
    public final LinearLayout sectionTwo;
    public final ToolbarBinding toolbar;

    /**
     * The toolbar sits between the second and third sections in the argument list. The four
     * LinearLayouts after root fill sections one to four in order.
     */
    public MainLayoutBinding(LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3, ToolbarBinding toolbarBinding, LinearLayout linearLayout4, LinearLayout linearLayout5) {
        this.root = linearLayout;
        this.sectionOne = linearLayout2;
        this.sectionTwo = linearLayout3;
        this.toolbar = toolbarBinding;
        this.sectionThree = linearLayout4;
        this.sectionFour = linearLayout5;
    }

}
