package com.svkj.basemvvm.base;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

/**
 * Stand-in for the MVVM base library's activity (no registry serves it). It inflates
 * getLayoutId(), makes the binding V from it and the view model through n(), then calls j() and
 * initView().
 */
public abstract class MvvmActivity<V, VM extends BaseViewModel> extends FragmentActivity {
    public V binding;
    public VM viewModel;

    public abstract int getLayoutId();

    /** The view model's variable id in the layout; data binding is not used here. */
    public abstract int m();

    public abstract VM n();

    public abstract void j();

    public abstract void initView();

    public VM o(Class<VM> type) {
        return new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication())).get(type);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(getLayoutId(), null);
        setContentView(root);
        binding = Bindings.bind(getClass(), MvvmActivity.class, root);
        viewModel = n();
        j();
        initView();
    }
}
