/*
 * Glide target that receives a loaded bitmap and sets it as the device wallpaper for the day
 * screen. On success it shows the success panel and wires its confirm button. A failed load and a
 * failed wallpaper call each show a toast, and runtime failures are also logged.
 */
package app.home;

import android.annotation.SuppressLint;
import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.dalnovia.thmfbz.ui.home.DayActivity;

import java.io.IOException;

public class DayWallpaperTarget extends SimpleTarget<Bitmap> {

    public final DayActivity activity;

    public DayWallpaperTarget(DayActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onLoadFailed(@Nullable Drawable errorDrawable) {
        // Called when Glide cannot load the image, so no wallpaper call is made.
        Toast.makeText(this.activity, "加载图片失败", Toast.LENGTH_SHORT).show();
    }

    @Override
    @SuppressLint("MissingPermission")
    public void onResourceReady(@NonNull Bitmap bitmap, Transition<? super Bitmap> transition) {
        WallpaperManager wallpaperManager = WallpaperManager.getInstance(this.activity);
        try {
            wallpaperManager.setBitmap(bitmap);
            // The success panel appears only after setBitmap returns without throwing.
            this.activity.binding.wallpaperSuccessLayout.setVisibility(View.VISIBLE);
            // A new confirm listener is attached on every successful set, replacing the previous
            // one.
            this.activity.binding.wallpaperSuccessConfirm.setOnClickListener(new DayHideSuccessListener(this));
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(this.activity, "壁纸设置失败", Toast.LENGTH_SHORT).show();
        } catch (RuntimeException e) {
            Log.e("DayActivity", "设置壁纸时发生远程异常", e);
            Toast.makeText(this.activity, "壁纸设置失败", Toast.LENGTH_SHORT).show();
        }
    }

}
