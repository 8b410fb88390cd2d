/*
 * Click handler that opens the eraser screen for the given file name and closes the finish screen.
 */
package app.home;

import android.content.Intent;
import android.view.View;

import com.dalnovia.thmfbz.ui.eraser.EraserActivity;
import com.dalnovia.thmfbz.ui.home.FinishActivity;

public final class FinishEraserNavListener implements View.OnClickListener {

    public final FinishActivity activity;
    public final String fileName;

    public FinishEraserNavListener(FinishActivity activity, String fileName) {
        this.activity = activity;
        this.fileName = fileName;
    }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent(this.activity, EraserActivity.class);
        // This uses the same extra key that OpenFinishRunnable uses in the other direction, so the
        // file name passes back and forth between the two screens.
        intent.putExtra("KEY_OF_PARAMS_FILE_NAME", this.fileName);
        this.activity.startActivity(intent);
        this.activity.finish();
    }

}
