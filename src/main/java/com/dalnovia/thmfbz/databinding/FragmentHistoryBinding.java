/*
 * Finds the history screen's list and its date label once, by id, under the given root.
 */
package com.dalnovia.thmfbz.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalnovia.thmfbz.R;

/** View binding of layout/fragment_history: its root and the views that the code uses. */
public final class FragmentHistoryBinding {
    private final View root;
    /**
     * The list of events, usually backed by HistoryEventAdapter with its footer row.
     */
    public final RecyclerView recyclerView;
    public final TextView dateText;

    private FragmentHistoryBinding(View root) {
        this.root = root;
        recyclerView = root.findViewById(R.id.recycler_view);
        dateText = root.findViewById(R.id.date_text);
    }

    public View getRoot() {
        return root;
    }

    /**
     * Inflates nothing; it wraps the root it is given.
     */
    public static FragmentHistoryBinding bind(View root) {
        return new FragmentHistoryBinding(root);
    }
}
