/*
 * On a day-item click, reveals the set-wallpaper layout of the DayActivity behind the adapter's
 * listener and wires its two buttons for the clicked position.
 */
package app.adapter.click;

import android.util.Log;
import android.view.View;

import com.dalnovia.thmfbz.adapter.RondomdayAdapter;
import com.dalnovia.thmfbz.ui.home.DayActivity;

import app.home.DayHideButtonListener;
import app.home.DaySetWallpaperListener;

public final class RandomDayClickListener implements View.OnClickListener {
    public final RondomdayAdapter adapter;
    public final int position;

    public RandomDayClickListener(RondomdayAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // Nothing happens, not even logging, unless the adapter has a listener.
        if (adapter.onItemClickListener != null) {
            Log.d("RondomdayAdapter", "Item clicked: " + position);
            // The cast throws ClassCastException if the adapter's listener is not a
            // DayActivity.ItemClickListener.
            DayActivity.ItemClickListener listener = (DayActivity.ItemClickListener) adapter.onItemClickListener;
            Log.d("DayFragment", "Item clicked: " + position);
            listener.activity.binding.setWallpaperLayout.setVisibility(View.VISIBLE);
            // Each click installs fresh listeners, replacing any from an earlier click, so the
            // set-wallpaper button always acts on the most recently clicked position.
            listener.activity.binding.setWallpaperButton.setOnClickListener(new DaySetWallpaperListener(listener, position));
            // The hide button gets only the listener, not the position.
            listener.activity.binding.hideButton.setOnClickListener(new DayHideButtonListener(listener));
        }
    }
}
