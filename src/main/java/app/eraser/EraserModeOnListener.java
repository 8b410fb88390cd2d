/*
 * Click handler that puts the eraser view into erase mode. It mirrors the off handler, so
 * switching either way throws away the drawn layer and path, then sets the flag to true, notifies
 * any mode callback and redraws.
 */
package app.eraser;

import android.graphics.Bitmap;
import android.view.View;

import com.dalnovia.thmfbz.ui.eraser.EraserActivity;
import com.dalnovia.thmfbz.widget.EraserView;

import kotlin.jvm.functions.Function1;

public final class EraserModeOnListener implements View.OnClickListener {

    public final EraserActivity activity;

    public EraserModeOnListener(EraserActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        EraserView eraserView = this.activity.binding.eraserView;
        // start over with an empty layer the size of the source image
        eraserView.eraseBitmap = Bitmap.createBitmap(eraserView.srcBitmap.getWidth(),
                eraserView.srcBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        eraserView.path.reset();
        // This is the only difference from EraserModeOffListener, apart from the callback value.
        eraserView.eraseMode = true;
        Function1 onModeChange = eraserView.onModeChange;
        // With no callback registered, only the view's own flag records the switch.
        if (onModeChange != null) {
            onModeChange.invoke(Boolean.TRUE);
        }
        eraserView.postInvalidate();
    }

}
