package app.eraser;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.dalnovia.thmfbz.ui.eraser.EraserActivity;

import app.file.BitmapFileSaver;

import kotlin.jvm.internal.Ref;

/**
 * Saves what the eraser view currently shows to a file, writing on a separate thread.
 */
public final class SaveEraserImageListener implements View.OnClickListener {

    public final EraserActivity activity;
    public final String fileName;
    public final Ref.ObjectRef pariResult;

    public SaveEraserImageListener(EraserActivity activity, String str, Ref.ObjectRef objectRef) {
        this.activity = activity;
        this.fileName = str;
        this.pariResult = objectRef;
    }

    @Override
    public final void onClick(View v) {
        // The output takes the view's on-screen size, not the source image's, because the view
        // draws itself into it.
        Bitmap bitmap = Bitmap.createBitmap(this.activity.binging.eraserView.getWidth(), this.activity.binging.eraserView.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        this.activity.binging.eraserView.draw(canvas);
        // A null file name means nothing was saved yet; only then does the callback also get
        // pariResult.
        if (this.fileName == null) {
            // no file yet: save under a new time-stamped name
            String newFileName = "eraser_" + System.currentTimeMillis() + ".png";
            SaveNewImageCallback callback = new SaveNewImageCallback(this.activity, newFileName, this.pariResult);
            // The bitmap is handed to the saver and not touched again on this thread.
            new Thread(new BitmapFileSaver(this.activity, newFileName, bitmap, callback)).start();
        } else {
            SaveImageCallback callback = new SaveImageCallback(this.activity, this.fileName);
            new Thread(new BitmapFileSaver(this.activity, this.fileName, bitmap, callback)).start();
        }
    }

}
