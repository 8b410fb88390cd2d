/*
 * View model for HistoryFragment. It declares nothing beyond a constructor that passes the
 * Application to BaseViewModel.
 */
package com.dalnovia.thmfbz.ui.history;

import android.app.Application;

import androidx.annotation.NonNull;

import com.svkj.basemvvm.base.BaseViewModel;

public class HistoryFragmentViewModel extends BaseViewModel {
    public HistoryFragmentViewModel(@NonNull Application application) {
        super(application);
    }
}
