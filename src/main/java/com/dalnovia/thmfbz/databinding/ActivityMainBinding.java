/*
 * Finds the page frame and the four tab labels once, by id, under the given root.
 */
package com.dalnovia.thmfbz.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dalnovia.thmfbz.R;

/** View binding of layout/activity_main: its root and the views that the code uses. */
public final class ActivityMainBinding {
    private final View root;
    /**
     * MainActivity replaces this frame's content by passing R.id.container itself, not this field.
     */
    public final FrameLayout container;
    /**
     * MainActivity puts the four tabs into an array in declaration order, and the index in that
     * array is the page status.
     */
    public final TextView tabHome;
    public final TextView tabHistory;
    public final TextView tabWorks;
    public final TextView tabMine;

    private ActivityMainBinding(View root) {
        this.root = root;
        container = root.findViewById(R.id.container);
        tabHome = root.findViewById(R.id.tab_home);
        tabHistory = root.findViewById(R.id.tab_history);
        tabWorks = root.findViewById(R.id.tab_works);
        tabMine = root.findViewById(R.id.tab_mine);
    }

    public View getRoot() {
        return root;
    }

    public static ActivityMainBinding bind(View root) {
        return new ActivityMainBinding(root);
    }
}
