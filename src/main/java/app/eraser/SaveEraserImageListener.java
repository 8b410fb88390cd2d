/*
 * Click handler that renders what the eraser view currently shows into a bitmap and writes it to a
 * file on a new thread. An existing file name is overwritten through SaveImageCallback. Without a
 * file name, a fresh name is made and SaveNewImageCallback, which also receives the pair result,
 * reports completion.
 */
package app.eraser;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.dalnovia.thmfbz.ui.eraser.EraserActivity;

import app.file.BitmapFileSaver;

import kotlin.jvm.internal.Ref;

public final class SaveEraserImageListener implements View.OnClickListener {

    public final EraserActivity activity;
    public final String fileName;
    public final Ref.ObjectRef pairResult;

    public SaveEraserImageListener(EraserActivity activity, String fileName, Ref.ObjectRef pairResult) {
        this.activity = activity;
        this.fileName = fileName;
        this.pairResult = pairResult;
    }

    @Override
    public final void onClick(View v) {
        // The bitmap uses the view's on-screen size rather than the source image size, so the file
        // holds exactly what the view displays.
        Bitmap bitmap = Bitmap.createBitmap(this.activity.binding.eraserView.getWidth(), this.activity.binding.eraserView.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // draw renders synchronously, so the bitmap is complete before it is handed to the saving
        // thread.
        this.activity.binding.eraserView.draw(canvas);
        // A null file name means nothing was saved yet; only then does the callback also get
        // pairResult.
        if (this.fileName == null) {
            // no file yet: save under a new time-stamped name
            String newFileName = "eraser_" + System.currentTimeMillis() + ".png";
            SaveNewImageCallback callback = new SaveNewImageCallback(this.activity, newFileName, this.pairResult);
            // Writing happens off the UI thread, and the callback is the only thing that reacts
            // once the file is written.
            new Thread(new BitmapFileSaver(this.activity, newFileName, bitmap, callback)).start();
        } else {
            SaveImageCallback callback = new SaveImageCallback(this.activity, this.fileName);
            new Thread(new BitmapFileSaver(this.activity, this.fileName, bitmap, callback)).start();
        }
    }

}
