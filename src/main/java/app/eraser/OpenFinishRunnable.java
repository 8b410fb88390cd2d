/*
 * Runnable that opens the finish screen for a saved file, passing its name as an intent extra, and
 * then closes the eraser screen.
 */
package app.eraser;

import android.content.Intent;

import com.dalnovia.thmfbz.ui.eraser.EraserActivity;
import com.dalnovia.thmfbz.ui.home.FinishActivity;

public final class OpenFinishRunnable implements Runnable {

    public final EraserActivity activity;
    public final String fileName;

    public OpenFinishRunnable(EraserActivity activity, String fileName) {
        this.activity = activity;
        this.fileName = fileName;
    }

    @Override
    public final void run() {
        Intent intent = new Intent(this.activity, FinishActivity.class);
        intent.putExtra("KEY_OF_PARAMS_FILE_NAME", this.fileName);
        this.activity.startActivity(intent);
        // Finishing after starting the new screen keeps the eraser screen out of the back stack.
        this.activity.finish();
    }

}
