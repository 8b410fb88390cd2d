/*
 * Forwards a click on a picture item to the adapter's onItemClick callback, passing the Pair bound
 * to that item.
 */
package app.adapter.click;

import android.view.View;

import com.dalnovia.thmfbz.adapter.PictureAdapter;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

public final class PictureClickListener implements View.OnClickListener {
    public final PictureAdapter adapter;
    public final Pair item;

    public PictureClickListener(PictureAdapter adapter, Pair item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        // Read at click time, so a null callback makes the click a no-op rather than a failure.
        Function1 callback = adapter.onItemClick;
        if (callback != null) {
            callback.invoke(item);
        }
    }
}
