/*
 * Sets the success layout to INVISIBLE through the activity's binding. The binding must be set
 * before the click, and the dialog's space in the layout stays reserved.
 */
package app.home;

import android.view.View;

import com.dalnovia.thmfbz.ui.home.FinishActivity;

/**
 * Hides the wallpaper success dialog; FinishSetWallpaperListener installs this as the confirm
 * action.
 */
public final class FinishHideSuccessListener implements View.OnClickListener {

    public final FinishActivity activity;

    public FinishHideSuccessListener(FinishActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.binding.wallpaperSuccessLayout.setVisibility(View.INVISIBLE);
    }

}
