package com.svkj.basemvvm.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

/**
 * Stand-in for the MVVM base library's fragment (no registry serves it). It inflates b(), makes the
 * binding V from it and the view model through m(), then calls g(), i(view) and h().
 */
public abstract class MvvmFragment<V, VM extends BaseViewModel> extends Fragment {
    public V binding;
    public VM viewModel;

    public abstract int b();

    /** The view model's variable id in the layout; data binding is not used here. */
    public abstract int l();

    public abstract VM m();

    public abstract void i(View rootView);

    /** Whether the fragment registers for events; nothing here does. */
    public boolean a() {
        return false;
    }

    public void g() {
    }

    public void h() {
    }

    public void k(String message) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show();
    }

    public VM n(Class<VM> type) {
        return new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(requireActivity().getApplication())).get(type);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(b(), container, false);
        binding = Bindings.bind(getClass(), MvvmFragment.class, root);
        viewModel = m();
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        g();
        i(view);
        h();
    }
}
