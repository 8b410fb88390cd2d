/*
 * Shows the image stored under the given file name in the app's external "eraser" folder, and lets
 * the user save it to the gallery or set it as wallpaper. initView loads ad units, decodes the
 * file into previewBitmap, and draws it with rounded corners. It then gives each button a listener
 * class that holds this activity. imageSaved is set only after a successful write and decides
 * whether back leaves or shows the exit tip. Storage permission on older Android takes two steps:
 * saveBitmapToGallery asks and returns, and onRequestPermissionsResult replays the save button
 * once the answer arrives.
 */
package com.dalnovia.thmfbz.ui.home;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.hhjz.adlib.HHADSDK;
import com.hhjz.adlib.adUtils.interceptors.ADSDKListener;
import com.dalnovia.thmfbz.R;
import com.dalnovia.thmfbz.databinding.ActivityFinishBinding;
import com.svkj.basemvvm.base.MvvmActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import app.dialog.TipDialog;
import app.home.FinishEraserNavListener;
import app.home.FinishGoHomeListener;
import app.home.FinishHideExitTipListener;
import app.home.FinishHomeListener;
import app.home.FinishRewardAdListener;
import app.home.FinishSetWallpaperListener;
import app.home.FinishShowSetWallpaperListener;
import app.home.FinishShowWatermarkListener;
import app.home.FinishWatermarkListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

public class FinishActivity extends MvvmActivity<ActivityFinishBinding, FinishViewModel> {
    /**
     * Decoded image from the eraser folder, or null when the file is missing or cannot be decoded;
     * the preview is drawn only when it is set.
     */
    public Bitmap previewBitmap;
    /**
     * Explanation dialog opened alongside the permission request; onRequestPermissionsResult
     * closes it if it is still showing.
     */
    public TipDialog permissionDialog;
    /**
     * Stays false until saveBitmapToGallery has written the file; until then back shows the exit
     * tip instead of leaving.
     */
    public boolean imageSaved = false;
    public boolean watermarkAdded = false;

    @Override
    public int m() {
        return 2;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_finish;
    }

    @Override
    public FinishViewModel n() {
        return o(FinishViewModel.class);
    }

    @Override
    public void j() {

    }

    @Override
    public void initView() {
        // Both ad requests have empty callbacks, so the screen carries on the same whether an ad
        // loads, fails, shows or is skipped.
        HHADSDK.loadInner(this, "cp8", "完成页面插屏", new ADSDKListener() {
            @Override
            public void success() {

            }

            @Override
            public void error(int code, String msg) {

            }

            @Override
            public void show() {

            }

            @Override
            public void skip() {

            }
        });
        // Load native ads
        FrameLayout feedContainer = findViewById(R.id.fl_ad);
        HHADSDK.loadFeed(this, feedContainer, "xxl2", "完成页面信息流", new ADSDKListener() {
            @Override
            public void success() {

            }

            @Override
            public void error(int code, String msg) {

            }

            @Override
            public void show() {

            }

            @Override
            public void skip() {

            }
        });
        // Name of the image inside the app's "eraser" folder; the same name is handed to the
        // edit-again listener.
        String fileName = getIntent().getStringExtra("KEY_OF_PARAMS_FILE_NAME");
        // App-specific external storage, which needs no storage permission to read.
        File directory = getExternalFilesDir("eraser");
        File imageFile = new File(directory, fileName);

        if (imageFile.exists()) {
            try {
                // decodeFile returns null for data it cannot decode, so previewBitmap can also be
                // null here without any exception.
                previewBitmap = BitmapFactory.decodeFile(imageFile.getAbsolutePath());
            } catch (Exception e) {
                e.printStackTrace();
                Log.e("TAG", "Error loading bitmap: " + e.getMessage());
                previewBitmap = null;
            }
        } else {
            Log.e("TAG", "File does not exist: " + imageFile.getAbsolutePath());
            previewBitmap = null;
        }
        if (null != previewBitmap) {
            // The bitmap is already in memory, so disk caching is turned off; RoundedCorners takes
            // a 50-pixel radius.
            Glide.with(this)
                .asDrawable()
                .load(previewBitmap)
                .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE))
                .transform(new RoundedCorners(50))
                .into(binding.preview);
        }

        binding.homeButton.setOnClickListener(new FinishHomeListener(this));

        binding.editAgainButton.setOnClickListener(new FinishEraserNavListener(this, fileName));

        // Buttons inside the exit tip that onBackPressed reveals.
        binding.exitTipStay.setOnClickListener(new FinishHideExitTipListener(this));
        binding.exitTipLeave.setOnClickListener(new FinishGoHomeListener(this));

        binding.saveButton.setOnClickListener(new FinishShowWatermarkListener(this));

        binding.watermarkSaveButton.setOnClickListener(new FinishWatermarkListener(this));
        binding.adSaveButton.setOnClickListener(new FinishRewardAdListener(this));

        binding.setWallpaperButton.setOnClickListener(new FinishShowSetWallpaperListener(this));

        binding.setWallpaperConfirm.setOnClickListener(new FinishSetWallpaperListener(this));
    }

    @Override
    public void onBackPressed() {
        // Once saved, back behaves normally; before that it only reveals the exit tip, whose
        // buttons decide whether to leave.
        if (imageSaved) {
            super.onBackPressed();
        } else {
            binding.exitTipLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 1 is the request code saveBitmapToGallery passes to requestPermissions.
        if (requestCode == 1) {
            // Check if the dialog is visible and close it if it is
            if (permissionDialog != null && permissionDialog.dialog != null && permissionDialog.dialog.isShowing()) {
                // The watermark panel is hidden only when the explanation dialog was still open.
                permissionDialog.dialog.dismiss();
                binding.watermarkLayout.setVisibility(View.INVISIBLE);
            }
            // An empty grantResults means the request was interrupted and counts as a denial. On a
            // grant, the save button's click is replayed so saving starts again with the
            // permission now held.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Permission granted
                binding.saveButton.callOnClick();
            } else {
                // Permission denied
                Toast.makeText(this, "需要存储权限才能保存图片", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Writes bitmap as a PNG into public Pictures. Below Android 11 without
     * WRITE_EXTERNAL_STORAGE it only requests the permission and returns, and
     * onRequestPermissionsResult carries on; from Android 11 an app adds its own pictures there
     * without it, and from Android 13 it is never granted.
     */
    public final void saveBitmapToGallery(Bitmap bitmap) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R && ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            // Request permission
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
            // Show a dialog to explain why the permission is needed
            permissionDialog = new TipDialog(this);
            permissionDialog.showTip("存储权限说明", "请授予存储权限以下载图片");
            return;
        } else {
            // The millisecond clock in the name keeps repeated saves from overwriting each other,
            // as in painting_<millis>.png.
            String fileName = "painting_" + System.currentTimeMillis() + ".png";
            File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), fileName);
            // try-with-resources closes the stream on both success and IOException.
            try (FileOutputStream out = new FileOutputStream(file)) {
                // PNG is lossless, so the encoder ignores the quality value 100.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                out.flush();
                // Notify the gallery app to update
                Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                Uri contentUri = Uri.fromFile(file);
                mediaScanIntent.setData(contentUri);
                sendBroadcast(mediaScanIntent);
                Toast.makeText(this, "图片已保存到相册", Toast.LENGTH_SHORT).show();
                // Set only after the write succeeded, so a failed save still leaves back blocked
                // by the exit tip.
                imageSaved = true;
                binding.watermarkLayout.setVisibility(View.INVISIBLE);
            } catch (IOException e) {
                e.printStackTrace();
                Toast.makeText(this, "图片保存失败", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
