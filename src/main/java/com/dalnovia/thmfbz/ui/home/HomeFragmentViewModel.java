/*
 * View model for HomeFragment. It adds nothing beyond a constructor that passes the Application
 * on.
 */
package com.dalnovia.thmfbz.ui.home;

import android.app.Application;

import androidx.annotation.NonNull;

import com.svkj.basemvvm.base.BaseViewModel;

public class HomeFragmentViewModel extends BaseViewModel {
    public HomeFragmentViewModel(@NonNull Application application) {
        super(application);
    }
}
