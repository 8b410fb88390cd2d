/*
 * Holds the eraser screen's canvas view and its four buttons, each found once by id under the
 * given root in the constructor. A view whose id the layout lacks is left null.
 */
package com.dalnovia.thmfbz.databinding;

import android.view.View;
import android.widget.Button;

import com.dalnovia.thmfbz.R;
import com.dalnovia.thmfbz.widget.EraserView;

/** View binding of layout/activity_eraser: its root and the views that the code uses. */
public final class ActivityEraserBinding {
    private final View root;
    /**
     * The drawing surface, typed as the app's own EraserView, so a different view under
     * eraser_view fails when assigned.
     */
    public final EraserView eraserView;
    public final Button closeButton;
    public final Button eraseOnButton;
    public final Button eraseOffButton;
    public final Button saveButton;

    private ActivityEraserBinding(View root) {
        this.root = root;
        eraserView = root.findViewById(R.id.eraser_view);
        closeButton = root.findViewById(R.id.close_button);
        eraseOnButton = root.findViewById(R.id.erase_on_button);
        eraseOffButton = root.findViewById(R.id.erase_off_button);
        saveButton = root.findViewById(R.id.save_button);
    }

    public View getRoot() {
        return root;
    }

    /**
     * Wraps an already inflated root and does no inflation itself.
     */
    public static ActivityEraserBinding bind(View root) {
        return new ActivityEraserBinding(root);
    }
}
