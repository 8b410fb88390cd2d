/*
 * Finds the finish screen's views once, by id under the given root, in the private constructor.
 * Four LinearLayouts are the prompts the Finish listeners toggle through visibility, and the
 * buttons open or answer them. A field is null when the layout lacks its id.
 */
package com.dalnovia.thmfbz.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.dalnovia.thmfbz.R;

/** View binding of layout/activity_finish: its root and the views that the code uses. */
public final class ActivityFinishBinding {
    private final View root;
    /**
     * Made INVISIBLE by FinishHideExitTipListener. exitTipStay and exitTipLeave are its two
     * answers.
     */
    public final LinearLayout exitTipLayout;
    public final ImageView preview;
    public final Button homeButton;
    public final Button setWallpaperButton;
    public final Button saveButton;
    public final Button editAgainButton;
    /**
     * Made VISIBLE by FinishShowWatermarkListener. watermarkSaveButton and adSaveButton are its
     * actions.
     */
    public final LinearLayout watermarkLayout;
    public final Button setWallpaperConfirm;
    public final Button exitTipStay;
    public final Button watermarkSaveButton;
    public final Button adSaveButton;
    public final Button exitTipLeave;
    /**
     * Made VISIBLE by FinishShowSetWallpaperListener. setWallpaperConfirm is its confirm button.
     */
    public final LinearLayout setWallpaperLayout;
    /**
     * Made INVISIBLE by FinishHideSuccessListener. wallpaperSuccessConfirm is its button.
     */
    public final LinearLayout wallpaperSuccessLayout;
    public final Button wallpaperSuccessConfirm;

    private ActivityFinishBinding(View root) {
        this.root = root;
        exitTipLayout = root.findViewById(R.id.exit_tip_layout);
        preview = root.findViewById(R.id.preview);
        homeButton = root.findViewById(R.id.home_button);
        setWallpaperButton = root.findViewById(R.id.set_wallpaper_button);
        saveButton = root.findViewById(R.id.save_button);
        editAgainButton = root.findViewById(R.id.edit_again_button);
        watermarkLayout = root.findViewById(R.id.watermark_layout);
        setWallpaperConfirm = root.findViewById(R.id.set_wallpaper_confirm);
        exitTipStay = root.findViewById(R.id.exit_tip_stay);
        watermarkSaveButton = root.findViewById(R.id.watermark_save_button);
        adSaveButton = root.findViewById(R.id.ad_save_button);
        exitTipLeave = root.findViewById(R.id.exit_tip_leave);
        setWallpaperLayout = root.findViewById(R.id.set_wallpaper_layout);
        wallpaperSuccessLayout = root.findViewById(R.id.wallpaper_success_layout);
        wallpaperSuccessConfirm = root.findViewById(R.id.wallpaper_success_confirm);
    }

    public View getRoot() {
        return root;
    }

    /**
     * Takes the inflated root of activity_finish and inflates nothing itself.
     */
    public static ActivityFinishBinding bind(View root) {
        return new ActivityFinishBinding(root);
    }
}
