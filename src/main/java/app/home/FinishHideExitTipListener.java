/*
 * Hides the exit tip by making its layout INVISIBLE, which keeps its space. The listener holds
 * only the activity, so one instance can be attached to several buttons.
 */
package app.home;

import android.view.View;

import com.dalnovia.thmfbz.ui.home.FinishActivity;

/**
 * Dismisses the exit tip that FinishHomeListener shows while no watermark has been added.
 */
public final class FinishHideExitTipListener implements View.OnClickListener {

    public final FinishActivity activity;

    public FinishHideExitTipListener(FinishActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.binding.exitTipLayout.setVisibility(View.INVISIBLE);
    }

}
