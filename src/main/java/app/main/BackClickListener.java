/*
 * Makes a click behave like the system back action of the given WebViewActivity.
 */
package app.main;

import android.view.View;

import com.dalnovia.thmfbz.ui.WebViewActivity;

public final class BackClickListener implements View.OnClickListener {
    public final WebViewActivity activity;

    public BackClickListener(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Delegates to the activity, so whatever its back handling does applies unchanged.
        activity.onBackPressed();
    }
}
