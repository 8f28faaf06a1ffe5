package com.app.callhistorypro.databinding;

import android.widget.LinearLayout;

import com.app.callhistorypro.utils.AutoScrollRecyclerView;

public final class HomeBinding {
    public final LinearLayout content;
    public final LinearLayout footer;
    public final LinearLayout header;
    public final LinearLayout root;
    public final AutoScrollRecyclerView recyclerView;
    public final ToolbarBinding toolbar;

    /**
     * The first four arguments are all LinearLayouts and map to root, header, content and footer
     * in that order, so swapped arguments still compile.
     */
    public HomeBinding(LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3, LinearLayout linearLayout4, ToolbarBinding toolbarBinding, AutoScrollRecyclerView autoScrollRecyclerView) {
        this.root = linearLayout;
        this.header = linearLayout2;
        this.content = linearLayout3;
        this.footer = linearLayout4;
        this.toolbar = toolbarBinding;
        this.recyclerView = autoScrollRecyclerView;
    }

}
