/*
 * Holds the home screen's views: the root, three LinearLayout sections, the toolbar's own binding
 * and the auto-scrolling list, all set once in the constructor.
 */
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
     * header, content and footer share a type, so passing them in another order still compiles but
     * mislabels the sections.
     */
    public HomeBinding(LinearLayout root, LinearLayout header, LinearLayout content, LinearLayout footer, ToolbarBinding toolbar, AutoScrollRecyclerView recyclerView) {
        this.root = root;
        this.header = header;
        this.content = content;
        this.footer = footer;
        this.toolbar = toolbar;
        this.recyclerView = recyclerView;
    }

}
