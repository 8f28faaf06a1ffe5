/*
 * Holds the main layout's root, four LinearLayout sections and the toolbar's binding, each
 * assigned once in the constructor.
 */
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
     * The toolbar sits between sectionTwo and sectionThree in this argument order, and swapping
     * two sections compiles but mislabels them.
     */
    public MainLayoutBinding(LinearLayout root, LinearLayout sectionOne, LinearLayout sectionTwo, ToolbarBinding toolbar, LinearLayout sectionThree, LinearLayout sectionFour) {
        this.root = root;
        this.sectionOne = sectionOne;
        this.sectionTwo = sectionTwo;
        this.toolbar = toolbar;
        this.sectionThree = sectionThree;
        this.sectionFour = sectionFour;
    }

}
