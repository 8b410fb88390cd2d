/*
 * Click handler that goes to the main screen only when a watermark has been added, and otherwise
 * shows the exit tip panel.
 */
package app.home;

import android.content.Intent;
import android.view.View;

import com.dalnovia.thmfbz.ui.MainActivity;
import com.dalnovia.thmfbz.ui.home.FinishActivity;

public final class FinishHomeListener implements View.OnClickListener {

    public final FinishActivity activity;

    public FinishHomeListener(FinishActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        if (activity.watermarkAdded) {
            // Unlike FinishGoHomeListener, this handler does not finish the finish screen.
            activity.startActivity(new Intent(activity, MainActivity.class));
        } else {
            activity.binding.exitTipLayout.setVisibility(View.VISIBLE);
        }
    }

}
