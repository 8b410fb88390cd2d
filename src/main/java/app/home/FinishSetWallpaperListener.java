/*
 * Click handler that sets the finish screen's preview bitmap as the device wallpaper. It hides the
 * set-wallpaper panel, requests the permission if it is missing, and otherwise calls the wallpaper
 * manager directly on the current thread. Success shows a confirm panel, while IO and runtime
 * failures show different toasts.
 */
package app.home;

import android.app.WallpaperManager;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.dalnovia.thmfbz.ui.home.FinishActivity;

import java.io.IOException;

public final class FinishSetWallpaperListener implements View.OnClickListener {

    public final FinishActivity activity;

    public FinishSetWallpaperListener(FinishActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.binding.setWallpaperLayout.setVisibility(View.INVISIBLE);
        Bitmap bitmap = activity.previewBitmap;
        if (ContextCompat.checkSelfPermission(activity, "android.permission.SET_WALLPAPER") != PackageManager.PERMISSION_GRANTED) {
            // Request code 2 separates this request from the day screen's code 1, and this tap
            // does not set the wallpaper.
            ActivityCompat.requestPermissions(activity, new String[]{"android.permission.SET_WALLPAPER"}, 2);
        } else {
            WallpaperManager wallpaperManager = WallpaperManager.getInstance(activity);
            try {
                wallpaperManager.setBitmap(bitmap);
                activity.binding.wallpaperSuccessLayout.setVisibility(View.VISIBLE);
                // The confirm listener is attached only after a successful set.
                activity.binding.wallpaperSuccessConfirm.setOnClickListener(new FinishHideSuccessListener(activity));
            } catch (IOException e) {
                e.printStackTrace();
                Toast.makeText(activity, "壁纸设置失败: IO 异常", Toast.LENGTH_SHORT).show();
            } catch (RuntimeException e) {
                Log.e("FinishActivity", "设置壁纸时发生远程异常", e);
                Toast.makeText(activity, "壁纸设置失败: 远程异常", Toast.LENGTH_SHORT).show();
            }
        }
    }

}
