/*
 * A static helper that cannot be instantiated. It wraps ViewBindings.findChildViewById and turns a
 * missing view into an immediate exception. T is inferred at each call site, so a view of the
 * wrong type shows up as a ClassCastException where the result is assigned.
 */
package com.app.callhistorypro.utils;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/**
 * View lookup for the screens' bindings, as ToolbarBinding.bind does it.
 */
public final class ViewLookup {

    private ViewLookup() {}

    // Throws a NullPointerException naming the id when the layout lacks the view.
    public static <T extends View> T find(View root, int id) {
        T view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return view;
    }
}
