/*
 * Builds this month's calendar and a grid of wallpapers for today. initView requests an
 * interstitial ad, then fills a seven-column grid with blank cells up to the weekday of the 1st,
 * followed by the day numbers. It then gathers drawable ids for as many wallpapers as today's day
 * of month and shows them two per row. randomResIds is shared with the wallpaper adapter: it is
 * cleared, filled by loadRandomImages, and only then handed over.
 */
package com.dalnovia.thmfbz.ui.home;

import android.content.SharedPreferences;
import android.os.Build;

import androidx.recyclerview.widget.GridLayoutManager;

import com.hhjz.adlib.HHADSDK;
import com.hhjz.adlib.adUtils.interceptors.ADSDKListener;
import com.dalnovia.thmfbz.MyApplication;
import com.dalnovia.thmfbz.R;
import com.dalnovia.thmfbz.adapter.CalendarAdapter;
import com.dalnovia.thmfbz.adapter.RondomdayAdapter;
import com.dalnovia.thmfbz.databinding.ActivityDayBinding;
import com.svkj.basemvvm.base.MvvmActivity;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class DayActivity extends MvvmActivity<ActivityDayBinding, DayViewModel> {
    public static final int DEFAULT_INDEX = 0;
    public CalendarAdapter calendarAdapter;

    public String currentResName;
    public RondomdayAdapter randomAdapter;
    // 按日期生成的 Drawable 资源ID列表
    public List<Integer> randomResIds = new ArrayList<>();
    /**
     * Same list given to CalendarAdapter: empty strings for the leading blank cells, then "1" up
     * to the month's last day.
     */
    public List<String> dateLabels;

    // 定义ResName的前缀数组
    public String[] resPrefixes = {"ic_cai_keai_", "ic_cai_renwu_", "ic_cai_weimei_", "ic_cai_dongman_"};

    @Override
    public int m() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_day;
    }

    @Override
    public DayViewModel n() {
        return o(DayViewModel.class);
    }

    @Override
    public void j() {

    }

    @Override
    public void initView() {
        HHADSDK.loadInner(this, "cp9", "每日壁纸页面插屏", new ADSDKListener() {
            @Override
            public void success() {

            }

            @Override
            public void error(int code, String msg) {

            }

            @Override
            public void show() {

            }

            @Override
            public void skip() {

            }
        });
        Calendar calendar = Calendar.getInstance();
        int currentYear = calendar.get(Calendar.YEAR);
        int currentMonth = calendar.get(Calendar.MONTH);
        int currentDay = calendar.get(Calendar.DAY_OF_MONTH);
        // Calendar.MONTH counts from 0, so March (2) is shown as 3 followed by the month suffix.
        binding.monthText.setText((currentMonth + 1) + "月");

        // java.time needs API 26; on older devices yearMonthText keeps whatever the layout gives
        // it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // 创建日期格式化器
            DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy年MM月", Locale.getDefault());
            // 当月第一天
            LocalDate currentDate = LocalDate.of(currentYear, currentMonth + 1, 1);
            // 格式化日期
            String formattedDate = currentDate.format(formatter);
            // 设置文本
            binding.yearMonthText.setText(formattedDate);
        }
        // 生成日期列表
        ArrayList<String> days = new ArrayList<>();
        Calendar firstDayCalendar = Calendar.getInstance();
        firstDayCalendar.set(currentYear, currentMonth, 1);
        // 获取该月的第一天是星期几
        int firstDayOfWeek = firstDayCalendar.get(Calendar.DAY_OF_WEEK);

        // 添加空白日期
        for (int i = 1; i < firstDayOfWeek; i++) {
            // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday. A month starting on a
            // Wednesday (4) therefore gets 3 blank cells, and each row of the grid starts on
            // Sunday.
            days.add("");
        }

        // 添加该月的日期
        int maxDayOfMonth = firstDayCalendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        for (int i = 1; i <= maxDayOfMonth; i++) {
            days.add(String.valueOf(i));
        }
        dateLabels = days;
        // 设置适配器
        calendarAdapter = new CalendarAdapter(days);
        // Seven columns, one per weekday, so the blank cells line day 1 up under its own weekday.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 7);
        binding.calendarGrid.setLayoutManager(layoutManager);
        binding.calendarGrid.setAdapter(calendarAdapter);

        binding.wallpaperGrid.setLayoutManager(new GridLayoutManager(this, 2));

        // 获取上次进入的日期和随机数字
        SharedPreferences preferences = MyApplication.getInstance().getSharedPreferences("MyPrefsFile", MODE_PRIVATE);
        String lastEnteredDate = preferences.getString("last_entered_date", "");
        int lastNumber = preferences.getInt("last_random_number", -1);

        // 获取当前日期
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        // 按当前日期的天数生成图片数量，例如30号就生成30张图片
        randomResIds.clear();



        // Runs after the clear above because loadRandomImages only appends and measures the list's
        // current size.
        loadRandomImages(day);

        binding.wallpaperGrid.setLayoutManager(new GridLayoutManager(this, 2));
        randomAdapter = new RondomdayAdapter(this, randomResIds, currentDay);
        randomAdapter.onItemClickListener = new ItemClickListener(this);
        binding.wallpaperGrid.setAdapter(randomAdapter);
    }

    /**
     * Walks resPrefixes in order. For each prefix it appends ids for prefix+1, prefix+2, … until a
     * name has no drawable (getIdentifier returns 0) or the list holds day ids. Before each prefix
     * it checks the count; if the target is already reached, it reverses the list and stops.
     * Example with day 5, where keai has 1–3 and renwu has 1–9: keai adds 3 ids, renwu adds 1 and
     * 2, then at weimei the list is full and becomes [renwu2, renwu1, keai3, keai2, keai1]. A list
     * filled during the last prefix, or left short, keeps its order.
     */
    public final void loadRandomImages(int day) {

        for (String prefix : resPrefixes) {
            if (randomResIds.size() >= day) {
                // 达到目标数量，逆序整个列表
                Collections.reverse(randomResIds);
                break;
            }
            for (int i = 1; i <= day; i++) {
                currentResName = prefix + i;
                int resId = getResources().getIdentifier(currentResName, "drawable", getPackageName());
                if (resId == 0 || randomResIds.size() >= day) {
                    break; // 资源不存在或已达到目标数量，换下一个前缀
                }
                randomResIds.add(resId);
            }
        }
    }

    /**
     * Marks the wallpaper grid's items as clickable; RandomDayClickListener reaches the activity
     * through it to show the set-wallpaper prompt.
     */
    public static final class ItemClickListener implements RondomdayAdapter.OnItemClickListener {
        public final DayActivity activity;

        public ItemClickListener(DayActivity activity) {
            this.activity = activity;
        }
    }
}
