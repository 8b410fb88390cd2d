/*
 * Shows the watermark prompt by setting its layout VISIBLE. The listener keeps only the activity,
 * and repeated clicks leave the prompt shown, since nothing here toggles it off.
 */
package app.home;

import android.view.View;

import com.dalnovia.thmfbz.ui.home.FinishActivity;

/**
 * Opens the watermark prompt; FinishWatermarkListener hides it again once the watermarked image is
 * saved.
 */
public final class FinishShowWatermarkListener implements View.OnClickListener {

    public final FinishActivity activity;

    public FinishShowWatermarkListener(FinishActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.binding.watermarkLayout.setVisibility(View.VISIBLE);
    }

}
