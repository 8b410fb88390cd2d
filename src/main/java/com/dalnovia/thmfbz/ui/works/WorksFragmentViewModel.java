package com.dalnovia.thmfbz.ui.works;

import android.app.Application;

import androidx.annotation.NonNull;

import com.svkj.basemvvm.base.BaseViewModel;

/**
 * Holds no state of its own; it only gives WorksFragment a typed view model.
 */
public class WorksFragmentViewModel extends BaseViewModel {
    public WorksFragmentViewModel(@NonNull Application application) {
        super(application);
    }
}
