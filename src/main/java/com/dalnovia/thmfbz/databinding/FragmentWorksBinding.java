/*
 * Finds the works screen's grid once, by id, under the given root. The grid is null when the
 * layout lacks works_grid.
 */
package com.dalnovia.thmfbz.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dalnovia.thmfbz.R;

/** View binding of layout/fragment_works: its root and the views that the code uses. */
public final class FragmentWorksBinding {
    private final View root;
    /**
     * The grid of saved works, with cells made by PictureAdapter.newGridImage.
     */
    public final RecyclerView worksGrid;

    private FragmentWorksBinding(View root) {
        this.root = root;
        worksGrid = root.findViewById(R.id.works_grid);
    }

    public View getRoot() {
        return root;
    }

    public static FragmentWorksBinding bind(View root) {
        return new FragmentWorksBinding(root);
    }
}
