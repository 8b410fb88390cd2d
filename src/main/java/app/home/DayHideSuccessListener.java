/*
 * Reaches the success dialog through target.activity.binding, so that binding must already be set
 * when the click arrives. INVISIBLE hides the dialog but keeps its space in the layout, unlike
 * GONE.
 */
package app.home;

import android.view.View;


/**
 * A click listener that hides the success dialog DayWallpaperTarget shows after the wallpaper is
 * set.
 */
public final class DayHideSuccessListener implements View.OnClickListener {

    public final DayWallpaperTarget target;

    public DayHideSuccessListener(DayWallpaperTarget target) {
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        this.target.activity.binding.wallpaperSuccessLayout.setVisibility(View.INVISIBLE);
    }

}
