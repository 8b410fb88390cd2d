/*
 * Shows the mine page and sends a tap on its VIP entry to VipPackageActivity. The overrides return
 * the fragment_mine layout, the number 6 and a MineFragmentViewModel obtained through n.
 */
package com.dalnovia.thmfbz.ui.mine;

import android.content.Intent;
import android.view.View;

import com.dalnovia.thmfbz.R;
import com.dalnovia.thmfbz.databinding.FragmentMineBinding;
import com.hhjz.adlib.vip.VipPackageActivity;
import com.svkj.basemvvm.base.MvvmFragment;

/**
 * The mine page: its entry opens the VIP screen.
 */
public class MineFragment extends MvvmFragment<FragmentMineBinding, MineFragmentViewModel> {
    @Override
    public int b() {
        return R.layout.fragment_mine;
    }

    @Override
    public int l() {
        return 6;
    }

    @Override
    public MineFragmentViewModel m() {
        return n(MineFragmentViewModel.class);
    }

    @Override
    public void i(View rootView) {
        // requireContext throws if the fragment is detached when the tap arrives.
        binding.vipEntry.setOnClickListener(v -> startActivity(new Intent(requireContext(), VipPackageActivity.class)));
    }
}
