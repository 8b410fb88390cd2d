/*
 * Finds the home screen's picture grid, its day entry and four category labels once, by id, under
 * the given root. A field is null when the layout lacks its id.
 */
package com.dalnovia.thmfbz.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalnovia.thmfbz.R;

/** View binding of layout/fragment_home: its root and the views that the code uses. */
public final class FragmentHomeBinding {
    private final View root;
    /**
     * The grid of home pictures, with cells 240dp high made by PictureAdapter.newGridImage.
     */
    public final RecyclerView pictureGrid;
    public final TextView dayEntry;
    public final TextView tvAnimals;
    public final TextView tvLife;
    public final TextView tvCartoons;
    public final TextView tvACG;

    private FragmentHomeBinding(View root) {
        this.root = root;
        pictureGrid = root.findViewById(R.id.picture_grid);
        dayEntry = root.findViewById(R.id.day_entry);
        tvAnimals = root.findViewById(R.id.tv_animals);
        tvLife = root.findViewById(R.id.tv_life);
        tvCartoons = root.findViewById(R.id.tv_cartoons);
        tvACG = root.findViewById(R.id.tv_ACG);
    }

    public View getRoot() {
        return root;
    }

    /**
     * Inflates nothing; the root must come from fragment_home.
     */
    public static FragmentHomeBinding bind(View root) {
        return new FragmentHomeBinding(root);
    }
}
