/*
 * Relays a click on a photo item to the adapter's item-click listener, passing the item view and
 * the position fixed when this listener was created.
 */
package app.adapter.click;

import android.view.View;

import com.dalnovia.thmfbz.adapter.PhotoAdapter;
import com.dalnovia.thmfbz.base.recyclerviewbase.listener.OnItemClickListener;

public final class PhotoClickListener implements View.OnClickListener {
    public final PhotoAdapter adapter;
    public final PhotoAdapter.PhotoViewHolder holder;
    public final int position;

    public PhotoClickListener(PhotoAdapter adapter, PhotoAdapter.PhotoViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // The listener is read from the adapter at click time, so one set after binding is still
        // used; with none set, the click is ignored.
        OnItemClickListener listener = adapter.onItemClickListener;
        if (listener != null) {
            // The first argument is always null here.
            listener.onItemClick(null, holder.itemView, position);
        }
    }
}
