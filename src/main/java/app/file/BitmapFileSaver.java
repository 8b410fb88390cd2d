/*
 * Each run writes one file and then reports the result. The callback fires exactly once per run:
 * with compress's result, or with false if opening or writing the stream throws an IOException.
 */
package app.file;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Writes a bitmap as PNG to the "eraser" external files dir under the given name, replacing any
 * file of that name, then tells its callback whether that worked. Meant for a worker thread.
 */
public final class BitmapFileSaver implements Runnable {
    public final Context context;
    public final String fileName;
    public final Bitmap bitmap;
    public final Function1<Boolean, Unit> callback;

    public BitmapFileSaver(Context context, String fileName, Bitmap bitmap, Function1<Boolean, Unit> callback) {
        this.context = context;
        this.fileName = fileName;
        this.bitmap = bitmap;
        this.callback = callback;
    }

    @Override
    public void run() {
        boolean saved;
        File directory = context.getExternalFilesDir("eraser");
        // FileOutputStream truncates an existing file. try-with-resources closes the stream before
        // the callback runs.
        try (FileOutputStream out = new FileOutputStream(new File(directory, fileName))) {
            // compress returns false when the bitmap cannot be encoded. PNG is lossless, so the
            // quality value of 100 has no effect.
            saved = bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
            saved = false;
        }
        // The callback runs on whatever thread ran this Runnable, so it must switch threads itself
        // for any UI work.
        callback.invoke(saved);
    }
}
