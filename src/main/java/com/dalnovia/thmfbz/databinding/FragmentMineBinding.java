/*
 * Finds the mine screen's single VIP entry view once, by id, under the given root. It is null when
 * the layout lacks vip_entry.
 */
package com.dalnovia.thmfbz.databinding;

import android.view.View;
import android.widget.TextView;

import com.dalnovia.thmfbz.R;

/** View binding of layout/fragment_mine: its root and the views that the code uses. */
public final class FragmentMineBinding {
    private final View root;
    public final TextView vipEntry;

    private FragmentMineBinding(View root) {
        this.root = root;
        vipEntry = root.findViewById(R.id.vip_entry);
    }

    public View getRoot() {
        return root;
    }

    public static FragmentMineBinding bind(View root) {
        return new FragmentMineBinding(root);
    }
}
