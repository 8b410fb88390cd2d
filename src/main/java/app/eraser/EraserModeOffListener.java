/*
 * Click handler that takes the eraser view out of erase mode. It replaces the drawing layer,
 * clears the stroke path, sets the mode flag to false, notifies any mode callback and then asks
 * for a redraw.
 */
package app.eraser;

import android.graphics.Bitmap;
import android.view.View;

import com.dalnovia.thmfbz.ui.eraser.EraserActivity;
import com.dalnovia.thmfbz.widget.EraserView;

import kotlin.jvm.functions.Function1;

public final class EraserModeOffListener implements View.OnClickListener {

    public final EraserActivity activity;

    public EraserModeOffListener(EraserActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        EraserView eraserView = this.activity.binding.eraserView;
        // start over with an empty layer the size of the source image
        eraserView.eraseBitmap = Bitmap.createBitmap(eraserView.srcBitmap.getWidth(),
                eraserView.srcBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        // Clearing the path drops any half-drawn stroke, so strokes made before the switch do not
        // carry over.
        eraserView.path.reset();
        eraserView.eraseMode = false;
        Function1 onModeChange = eraserView.onModeChange;
        // The mode callback is optional, and with none set the flag changes silently.
        if (onModeChange != null) {
            onModeChange.invoke(Boolean.FALSE);
        }
        // postInvalidate queues a repaint, so the view shows the emptied layer on its next frame.
        eraserView.postInvalidate();
    }

}
