/*
 * Click handler on the home fragment that opens the day screen, using the fragment's host activity
 * as the intent's context.
 */
package app.home;

import android.content.Intent;
import android.view.View;

import com.dalnovia.thmfbz.ui.home.DayActivity;
import com.dalnovia.thmfbz.ui.home.HomeFragment;

public final class HomeDayListener implements View.OnClickListener {

    public final HomeFragment fragment;

    public HomeDayListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        this.fragment.startActivity(new Intent(this.fragment.getActivity(), DayActivity.class));
    }

}
