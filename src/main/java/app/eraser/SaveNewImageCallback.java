/*
 * Inherits invoke unchanged, so its outcome handling is the same as in SaveImageCallback. It only
 * adds a holder for the picked picture.
 */
package app.eraser;

import com.dalnovia.thmfbz.ui.eraser.EraserActivity;

import kotlin.jvm.internal.Ref;

/**
 * The outcome of saving a new work under a new name; it also keeps the picked picture's Pair.
 */
public class SaveNewImageCallback extends SaveImageCallback {
    /**
     * A Kotlin Ref.ObjectRef is a mutable box, so a value placed in it after construction is still
     * seen here.
     */
    public final Ref.ObjectRef pairResult;

    public SaveNewImageCallback(EraserActivity activity, String fileName, Ref.ObjectRef pairResult) {
        super(activity, fileName);
        this.pairResult = pairResult;
    }
}
