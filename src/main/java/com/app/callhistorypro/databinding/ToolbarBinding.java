/*
 * Builds a toolbar binding from a view by finding its back button and title, and fails with a
 * named error when either is absent.
 */
package com.app.callhistorypro.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.callhistorypro.R;

import androidx.viewbinding.ViewBindings;

public final class ToolbarBinding {
    public final ImageView backButton;
    public final TextView title;

    public ToolbarBinding(ImageView backButton, TextView title) {
        this.backButton = backButton;
        this.title = title;
    }

    public static ToolbarBinding bind(View view) {
        // missingId is updated before each lookup, so the error names the first view not found.
        int missingId = R.id.ivBack;
        ImageView backButton = ViewBindings.findChildViewById(view, R.id.ivBack);
        if (backButton != null) {
            missingId = R.id.tvTitle;
            TextView title = ViewBindings.findChildViewById(view, R.id.tvTitle);
            if (title != null) {
                // The root view has to be a LinearLayout.
                LinearLayout linearLayout = (LinearLayout) view;
                return new ToolbarBinding(backButton, title);
            }
        }
        // Reached when either child view is missing; the resource name of its id goes into the
        // message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}
