/*
 * Click handler that closes the eraser screen by finishing the activity it was given.
 */
package app.eraser;

import android.view.View;

import com.dalnovia.thmfbz.ui.eraser.EraserActivity;

public final class EraserCloseListener implements View.OnClickListener {

    public final EraserActivity activity;

    public EraserCloseListener(EraserActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.finish();
    }

}
