/*
 * Keeps the main screen's selected tab as observable state, starting at 0, with one Action per tab
 * that is built around this view model.
 */
package com.dalnovia.thmfbz.ui;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.svkj.basemvvm.base.BaseViewModel;

import app.main.StatusSetter0;
import app.main.StatusSetter1;
import app.main.StatusSetter2;
import app.main.StatusSetter3;
import app.mvvm.base.binding.command.Action;

/**
 * The selected tab: 0 home, 1 history, 2 works, 3 mine; each tab's action selects it.
 */
public class MainActivityViewModel extends BaseViewModel {
    /**
     * Starts at 0, so the first observer sees the home tab before any action has run.
     */
    public final MutableLiveData<Integer> status = new MutableLiveData<>(0);
    public final Action homeAction = new StatusSetter0(this);
    public final Action historyAction = new StatusSetter1(this);
    public final Action worksAction = new StatusSetter2(this);
    public final Action mineAction = new StatusSetter3(this);

    public MainActivityViewModel(@NonNull Application application) {
        super(application);
    }
}
