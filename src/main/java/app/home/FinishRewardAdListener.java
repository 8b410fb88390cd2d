/*
 * Click handler that asks the ad library to load a reward ad. FinishAdListener then saves the
 * preview after the ad succeeds or fails.
 */
package app.home;

import android.view.View;

import com.hhjz.adlib.HHADSDK;
import com.dalnovia.thmfbz.ui.home.FinishActivity;

public final class FinishRewardAdListener implements View.OnClickListener {

    public final FinishActivity activity;

    public FinishRewardAdListener(FinishActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        HHADSDK.loadReward(this.activity, "sp1", "二级页面激励视频", new FinishAdListener(this.activity));
    }

}
