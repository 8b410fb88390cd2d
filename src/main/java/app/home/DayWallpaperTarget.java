package app.home;

import android.view.View;


/**
 * A click listener that hides the success dialog DayWallpaperTarget2 shows after the wallpaper is
 * set.
 */
public final class DayWallpaperTarget implements View.OnClickListener {

    public final DayWallpaperTarget2 target;

    public DayWallpaperTarget(DayWallpaperTarget2 target) {
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        this.target.activity.binding.wallpaperSuccessLayout.setVisibility(View.INVISIBLE);
    }

}
