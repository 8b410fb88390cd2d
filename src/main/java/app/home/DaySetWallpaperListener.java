/*
 * Click handler for the day screen's set-wallpaper action. It hides the panel first, then either
 * requests the wallpaper permission or, when the permission is granted, loads the image at this
 * position with Glide into a DayWallpaperTarget.
 */
package app.home;

import android.content.pm.PackageManager;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.dalnovia.thmfbz.ui.home.DayActivity;

public final class DaySetWallpaperListener implements View.OnClickListener {

    public final DayActivity.ItemClickListener listener;
    public final int position;

    public DaySetWallpaperListener(DayActivity.ItemClickListener listener, int position) {
        this.listener = listener;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        DayActivity activity = this.listener.activity;
        activity.binding.setWallpaperLayout.setVisibility(View.INVISIBLE);
        // When the permission is missing, the tap only triggers the request and no wallpaper is
        // set, so the user has to tap again after granting it.
        if (ContextCompat.checkSelfPermission(activity, "android.permission.SET_WALLPAPER") != PackageManager.PERMISSION_GRANTED) {
            // Request code 1 identifies this request in the permission result.
            ActivityCompat.requestPermissions(activity, new String[]{"android.permission.SET_WALLPAPER"}, 1);
        } else {
            // load the image as a bitmap and set it as wallpaper once ready
            Glide.with(activity).asBitmap().load(activity.randomResIds.get(this.position)).into(new DayWallpaperTarget(activity));
        }
    }

}
