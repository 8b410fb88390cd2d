/*
 * Click handler that draws the watermark image onto a copy of the preview bitmap, saves the copy
 * to the gallery, records that a watermark was added and hides the watermark panel. It does
 * nothing when there is no preview.
 */
package app.home;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.view.View;

import com.dalnovia.thmfbz.R;
import com.dalnovia.thmfbz.ui.home.FinishActivity;

public final class FinishWatermarkListener implements View.OnClickListener {

    public final FinishActivity activity;

    public FinishWatermarkListener(FinishActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        if (activity.previewBitmap != null) {
            Bitmap watermark = BitmapFactory.decodeResource(activity.getResources(), R.drawable.watermark);
            Bitmap source = activity.previewBitmap;
            int width = source.getWidth();
            int height = source.getHeight();
            int markWidth = watermark.getWidth();
            int markHeight = watermark.getHeight();
            // watermark is centred horizontally along the bottom edge
            int left = (width - markWidth) / 2;
            // For a 1080x1920 preview and a 400x100 mark, left is 340 and the mark's top is at
            // y=1820, so it sits flush with the bottom edge. A mark wider than the preview gives a
            // negative left and is clipped on both sides.
            Bitmap result = Bitmap.createBitmap(width, height, source.getConfig());
            Canvas canvas = new Canvas(result);
            // The source is drawn first so the watermark ends up on top.
            canvas.drawBitmap(source, 0.0F, 0.0F, null);
            canvas.drawBitmap(watermark, left, height - markHeight, null);
            canvas.save();
            canvas.restore();
            // Only the copy is saved, and previewBitmap itself stays without the watermark.
            activity.saveBitmapToGallery(result);
            // FinishHomeListener checks this flag before leaving for the main screen.
            activity.watermarkAdded = true;
            activity.binding.watermarkLayout.setVisibility(View.INVISIBLE);
        }
    }

}
