/*
 * Shows a two-column picture grid with four category tabs. i builds tabViews and loads category 1.
 * h must run after i, since it registers this fragment as each tab's click listener by iterating
 * tabViews. onClick restyles the tabs, swaps the adapter's list for the chosen category and clears
 * its selection.
 */
package com.dalnovia.thmfbz.ui.home;

import android.graphics.Color;
import android.graphics.Typeface;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.dalnovia.thmfbz.R;
import com.dalnovia.thmfbz.adapter.PictureAdapter;
import com.dalnovia.thmfbz.databinding.FragmentHomeBinding;
import com.svkj.basemvvm.base.MvvmFragment;

import java.util.List;

import app.home.HomeDayListener;
import app.home.HomeEraserCallback;
import app.common.core.util.PictureRepository;

public class HomeFragment extends MvvmFragment<FragmentHomeBinding, HomeFragmentViewModel> implements View.OnClickListener {
    public PictureAdapter pictureAdapter;
    /**
     * Tab views in category order 1 to 4; null until i runs.
     */
    public TextView[] tabViews;

    @Override
    public int b() {
        return R.layout.fragment_home;
    }

    @Override
    public boolean a() {
        return false;
    }

    @Override
    public int l() {
        return 4;
    }

    @Override
    public HomeFragmentViewModel m() {
        return n(HomeFragmentViewModel.class);
    }

    @Override
    public void g() {
    }

    @Override
    public void h() {
        for (TextView tabView : tabViews) {
            tabView.setOnClickListener(this);
        }
    }

    @Override
    public void i(View rootView) {
        // 初始化 TextView 列表
        tabViews = new TextView[]{
            binding.tvAnimals,
            binding.tvLife,
            binding.tvCartoons,
            binding.tvACG

        };
        // 加载默认类别的图片列表
        List pictures = PictureRepository.INSTANCE.getPictures(requireContext(), 1);
        // Category 1 is the one onClick maps to the animals tab, the first entry in tabViews.
        pictureAdapter = new PictureAdapter(pictures);

        // 设置条目回调
        pictureAdapter.onItemClick = new HomeEraserCallback(this);


        binding.pictureGrid.setLayoutManager(new GridLayoutManager(requireContext(), 2));
        binding.pictureGrid.setAdapter(pictureAdapter);

        binding.dayEntry.setOnClickListener(new HomeDayListener(this));
    }

    @Override
    public void onClick(View v) {
        // 重置所有 TextView 的样式
        for (TextView tabView : tabViews) {
            // Every tab is reset first, so after a tab click exactly one ends up highlighted.
            tabView.setTextSize(16);
            tabView.setTextColor(Color.parseColor("#A4A1B3"));
            tabView.setTypeface(null, Typeface.NORMAL);
            tabView.setBackground(null);
            Log.d("ClassifyFragment", "Resetting TextView: " + tabView.getText());
        }

        int category;
        int id = v.getId();

        // 根据点击的 Tab 设置类别
        if (id == R.id.tv_animals) {
            category = 1;
        } else if (id == R.id.tv_life) {
            category = 2;
        } else if (id == R.id.tv_cartoons) {
            category = 3;
        } else if (id == R.id.tv_ACG) {
            category = 4;
        } else {
            // A view outside the four tab ids returns here with every tab left unstyled and the
            // list unchanged.
            return;
        }

        // 根据类别加载图片
        List pictures = PictureRepository.INSTANCE.getPictures(requireContext(), category);
        Log.d("ClassifyFragment", "Pictures for type " + category + ": " + pictures.size());
        // The list is replaced whole, so the old selection index is cleared to -1 and the full
        // data set is redrawn.
        pictureAdapter.list = pictures;
        pictureAdapter.selectedPosition = -1;
        pictureAdapter.notifyDataSetChanged();

        // 设置选中 Tab 的样式
        TextView clickedTab = (TextView) v;
        // Selected tab: 20sp, bold and dark on the selection background, against 16sp normal grey
        // for the rest.
        clickedTab.setTextSize(20);  // 放大文字为20sp
        clickedTab.setBackgroundResource(R.drawable.eraser_menu_select_rec);
        clickedTab.setTypeface(null, Typeface.BOLD);
        clickedTab.setTextColor(Color.parseColor("#18153B"));
    }
}
