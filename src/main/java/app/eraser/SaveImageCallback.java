/*
 * Turns a save result into UI work and matches the Function1<Boolean, Unit> callback type that
 * BitmapFileSaver takes. Both branches go through runOnUiThread because the caller may be a worker
 * thread, and views may only be touched on the UI thread.
 */
package app.eraser;

import android.widget.Toast;

import com.dalnovia.thmfbz.ui.eraser.EraserActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The outcome of saving the eraser's image: on success the finish screen opens on the file, else a
 * toast. Called off the main thread.
 */
public class SaveImageCallback implements Function1<Boolean, Unit> {
    public final EraserActivity activity;
    public final String fileName;

    public SaveImageCallback(EraserActivity activity, String fileName) {
        this.activity = activity;
        this.fileName = fileName;
    }

    @Override
    public Unit invoke(Boolean saved) {
        if (saved) {
            activity.runOnUiThread(new OpenFinishRunnable(activity, fileName));
        } else {
            activity.runOnUiThread(() -> Toast.makeText(activity, "保存失败", Toast.LENGTH_SHORT).show());
        }
        // The Kotlin function type needs a return value, so Unit.INSTANCE is returned.
        return Unit.INSTANCE;
    }
}
