/*
 * Toggles three icon views on a list view holder and keeps a numeric state field that other
 * classes read and reset.
 */
package app.recycler.icon;

import com.dalnovia.thmfbz.R;
import com.dalnovia.thmfbz.base.recyclerviewbase.BaseViewHolder;

public final class CheckIconUpdater {

    /**
     * Starts at 1; RetryClickListener resets it to 1 from 3.
     */
    public int state = 1;

    /**
     * Each apply method sets only the visibility of one icon view and leaves the others unchanged.
     */
    public final void applyFirstIcon(BaseViewHolder holder, boolean visible) {
        holder.setVisible(R.id.icon0, visible);
    }

    public final void applySecondIcon(BaseViewHolder holder, boolean visible) {
        holder.setVisible(R.id.icon1, visible);
    }

    public final void applyThirdIcon(BaseViewHolder holder, boolean visible) {
        holder.setVisible(R.id.icon2, visible);
    }
}
