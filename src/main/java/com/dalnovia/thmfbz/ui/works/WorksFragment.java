/*
 * Lists the files in the eraser external files dir, sorts them in reverse order and shows them in
 * a two-column grid through PhotoAdapter. A tap passes the chosen file's name to FinishActivity.
 */
package com.dalnovia.thmfbz.ui.works;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.dalnovia.thmfbz.R;
import com.dalnovia.thmfbz.adapter.PhotoAdapter;
import com.dalnovia.thmfbz.databinding.FragmentWorksBinding;
import com.dalnovia.thmfbz.ui.home.FinishActivity;
import com.svkj.basemvvm.base.MvvmFragment;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The saved works, newest first: the images in the "eraser" files dir; a tap opens the finish
 * screen on that file.
 */
public class WorksFragment extends MvvmFragment<FragmentWorksBinding, WorksFragmentViewModel> {
    public List<File> works;
    public PhotoAdapter adapter;

    @Override
    public int b() {
        return R.layout.fragment_works;
    }

    @Override
    public int l() {
        return 5;
    }

    @Override
    public WorksFragmentViewModel m() {
        return n(WorksFragmentViewModel.class);
    }

    @Override
    public void i(View rootView) {
        File[] files = requireContext().getExternalFilesDir("eraser").listFiles();
        // listFiles returns null when the dir can't be listed. That case becomes an empty list, so
        // the grid simply shows nothing.
        works = files == null ? new ArrayList<>() : new ArrayList<>(Arrays.asList(files));
        // File compares path strings, so reverse order is newest first when names differ only by
        // numbers of equal length, e.g. eraser_1700 before eraser_1600.
        works.sort(Collections.reverseOrder());
        adapter = new PhotoAdapter(works);
        adapter.onItemClickListener = (listAdapter, view, position) -> {
            Intent intent = new Intent(requireContext(), FinishActivity.class);
            // Only the name is sent, so the receiver must rebuild the path inside the same eraser
            // dir.
            intent.putExtra("KEY_OF_PARAMS_FILE_NAME", works.get(position).getName());
            startActivity(intent);
        };
        binding.worksGrid.setLayoutManager(new GridLayoutManager(requireContext(), 2));
        binding.worksGrid.setAdapter(adapter);
    }
}
