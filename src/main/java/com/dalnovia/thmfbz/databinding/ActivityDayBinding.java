/*
 * Resolves each view once, by id under root, in the private constructor, so callers read fields
 * instead of calling findViewById. bind is the only way to get an instance, and it takes a view
 * that is already inflated. A field is null when the layout lacks its id.
 */
package com.dalnovia.thmfbz.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalnovia.thmfbz.R;

/** View binding of layout/activity_day: its root and the views that the code uses. */
public final class ActivityDayBinding {
    private final View root;
    public final RecyclerView wallpaperGrid;
    public final RecyclerView calendarGrid;
    public final TextView monthText;
    public final TextView yearMonthText;
    /**
     * The set-wallpaper prompt; setWallpaperButton and hideButton sit inside it.
     */
    public final LinearLayout setWallpaperLayout;
    public final Button setWallpaperButton;
    public final Button hideButton;
    /**
     * The success dialog that DayHideSuccessListener makes INVISIBLE when it is confirmed.
     */
    public final LinearLayout wallpaperSuccessLayout;
    public final Button wallpaperSuccessConfirm;

    private ActivityDayBinding(View root) {
        this.root = root;
        wallpaperGrid = root.findViewById(R.id.wallpaper_grid);
        calendarGrid = root.findViewById(R.id.calendar_grid);
        monthText = root.findViewById(R.id.month_text);
        yearMonthText = root.findViewById(R.id.year_month_text);
        setWallpaperLayout = root.findViewById(R.id.set_wallpaper_layout);
        setWallpaperButton = root.findViewById(R.id.set_wallpaper_button);
        hideButton = root.findViewById(R.id.hide_button);
        wallpaperSuccessLayout = root.findViewById(R.id.wallpaper_success_layout);
        wallpaperSuccessConfirm = root.findViewById(R.id.wallpaper_success_confirm);
    }

    public View getRoot() {
        return root;
    }

    /**
     * Does no inflation. The caller must pass the root of activity_day, or every lookup returns
     * null.
     */
    public static ActivityDayBinding bind(View root) {
        return new ActivityDayBinding(root);
    }
}
