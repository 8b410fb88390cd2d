/*
 * Click handler that starts the main screen and finishes the finish screen, so pressing back on
 * the main screen does not return here.
 */
package app.home;

import android.content.Intent;
import android.view.View;

import com.dalnovia.thmfbz.ui.MainActivity;
import com.dalnovia.thmfbz.ui.home.FinishActivity;

public final class FinishGoHomeListener implements View.OnClickListener {

    public final FinishActivity activity;

    public FinishGoHomeListener(FinishActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.startActivity(new Intent(this.activity, MainActivity.class));
        this.activity.finish();
    }

}
