/*
 * Reward-ad callback for the finish screen that saves the preview bitmap to the gallery on both
 * success and error. show and skip do nothing.
 */
package app.home;

import com.hhjz.adlib.adUtils.interceptors.ADSDKListener;
import com.dalnovia.thmfbz.ui.home.FinishActivity;

public class FinishAdListener implements ADSDKListener {

    public final FinishActivity activity;

    public FinishAdListener(FinishActivity activity) {
        this.activity = activity;
    }

    @Override
    public void show() {}

    @Override
    public void success() {
        activity.saveBitmapToGallery(activity.previewBitmap);
    }

    @Override
    public void error(int code, String msg) {
        // An ad error still lets the save go ahead, so a failed ad never blocks the user's save.
        activity.saveBitmapToGallery(activity.previewBitmap);
    }

    @Override
    public void skip() {}

}
