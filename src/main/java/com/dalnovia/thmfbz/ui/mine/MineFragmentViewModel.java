/*
 * Its one constructor takes the non-null Application and forwards it unchanged to BaseViewModel.
 */
package com.dalnovia.thmfbz.ui.mine;

import android.app.Application;

import androidx.annotation.NonNull;

import com.svkj.basemvvm.base.BaseViewModel;

/**
 * Holds no state of its own; it only gives MineFragment a typed view model.
 */
public class MineFragmentViewModel extends BaseViewModel {
    public MineFragmentViewModel(@NonNull Application application) {
        super(application);
    }
}
