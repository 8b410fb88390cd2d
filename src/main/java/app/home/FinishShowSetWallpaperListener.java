/*
 * Makes the set-wallpaper layout VISIBLE through the activity's binding. Clicking again while it
 * is already shown changes nothing, because the visibility is simply set again.
 */
package app.home;

import android.view.View;

import com.dalnovia.thmfbz.ui.home.FinishActivity;

/**
 * Opens the set-wallpaper prompt; FinishSetWallpaperListener hides it when the user confirms.
 */
public final class FinishShowSetWallpaperListener implements View.OnClickListener {

    public final FinishActivity activity;

    public FinishShowSetWallpaperListener(FinishActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.binding.setWallpaperLayout.setVisibility(View.VISIBLE);
    }

}
