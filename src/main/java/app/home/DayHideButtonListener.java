/*
 * Click handler that hides the day screen's set-wallpaper panel through the activity held by the
 * item listener. INVISIBLE keeps the panel's layout space.
 */
package app.home;

import android.view.View;

import com.dalnovia.thmfbz.ui.home.DayActivity;

public final class DayHideButtonListener implements View.OnClickListener {

    public final DayActivity.ItemClickListener listener;

    public DayHideButtonListener(DayActivity.ItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onClick(View v) {
        this.listener.activity.binding.setWallpaperLayout.setVisibility(View.INVISIBLE);
    }

}
