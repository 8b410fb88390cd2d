package app.home;

import android.view.View;


/**
 * A click listener that hides the success dialog DayWallpaperTarget2 shows after the wallpaper is
 * set.
 */
public final class DayHideSuccessListener implements View.OnClickListener {

    public final DayWallpaperTarget2 target;

    public DayHideSuccessListener(DayWallpaperTarget2 target) {
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        this.target.activity.binding.wallpaperSuccessLayout.setVisibility(View.INVISIBLE);
    }

}
