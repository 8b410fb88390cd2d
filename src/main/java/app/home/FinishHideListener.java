package app.home;

import android.view.View;

import com.dalnovia.thmfbz.ui.home.FinishActivity;

/**
 * Hides the wallpaper success dialog; FinishSetWallpaperListener installs this as the confirm
 * action.
 */
public final class FinishHideListener implements View.OnClickListener {

    public final FinishActivity activity;

    public FinishHideListener(FinishActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.binding.wallpaperSuccessLayout.setVisibility(View.INVISIBLE);
    }

}
