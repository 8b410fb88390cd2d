/*
 * Connects each tab to a view-model action and observes status. Every status change builds a new
 * page fragment and recolours the tabs. A tab's index in tabs equals its status number, 0 for home
 * up to 3 for mine, so the array order and the status values must stay in step.
 */
package com.dalnovia.thmfbz.ui;

import android.graphics.Color;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.dalnovia.thmfbz.R;
import com.dalnovia.thmfbz.databinding.ActivityMainBinding;
import com.dalnovia.thmfbz.ui.history.HistoryFragment;
import com.dalnovia.thmfbz.ui.home.HomeFragment;
import com.dalnovia.thmfbz.ui.mine.MineFragment;
import com.dalnovia.thmfbz.ui.works.WorksFragment;
import com.svkj.basemvvm.base.MvvmActivity;

/**
 * The main screen: four tabs over one page, which follows the view model's status.
 */
public class MainActivity extends MvvmActivity<ActivityMainBinding, MainActivityViewModel> {
    /**
     * Filled in initView, and showPage reads it, so no status may be shown before initView has
     * run.
     */
    public TextView[] tabs;

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public int m() {
        return 0;
    }

    @Override
    public MainActivityViewModel n() {
        return o(MainActivityViewModel.class);
    }

    @Override
    public void j() {
    }

    @Override
    public void initView() {
        tabs = new TextView[]{binding.tabHome, binding.tabHistory, binding.tabWorks, binding.tabMine};
        binding.tabHome.setOnClickListener(v -> viewModel.homeAction.call());
        binding.tabHistory.setOnClickListener(v -> viewModel.historyAction.call());
        binding.tabWorks.setOnClickListener(v -> viewModel.worksAction.call());
        binding.tabMine.setOnClickListener(v -> viewModel.mineAction.call());
        // Registered last, after tabs is filled, because showPage iterates over tabs.
        viewModel.status.observe(this, this::showPage);
    }

    public void showPage(int status) {
        Fragment page;
        // Any status other than 1, 2 or 3, including 0, shows the home page.
        if (status == 1) {
            page = new HistoryFragment();
        } else if (status == 2) {
            page = new WorksFragment();
        } else if (status == 3) {
            page = new MineFragment();
        } else {
            page = new HomeFragment();
        }
        // replace drops the previous page, so every switch builds a fresh fragment and keeps no
        // earlier page state. commit runs the change asynchronously.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, page).commit();
        for (int i = 0; i < tabs.length; i++) {
            // Example: status 2 selects tabWorks and colours it #18153B, and the other three turn
            // #A4A1B3. A status outside 0 to 3 shows home with no tab selected.
            tabs[i].setSelected(i == status);
            tabs[i].setTextColor(Color.parseColor(i == status ? "#18153B" : "#A4A1B3"));
        }
    }
}
