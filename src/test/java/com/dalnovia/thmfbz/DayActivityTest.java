/*
 * Drives DayActivity under Robolectric with native graphics. Each test builds a fresh activity,
 * lets queued main-thread work finish, then taps views through the binding and checks visibility,
 * adapter contents and the shadow WallpaperManager. Expected calendar values come from
 * LocalDate.now, so the checks follow the day the tests run.
 */
package com.dalnovia.thmfbz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Looper;
import android.view.View;

import com.dalnovia.thmfbz.databinding.ActivityDayBinding;
import com.dalnovia.thmfbz.ui.home.DayActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

/** The daily wallpapers. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DayActivityTest {
    private DayActivity activity;
    private ActivityDayBinding binding;

    @Before
    public void start() {
        activity = Robolectric.buildActivity(DayActivity.class).setup().get();
        // Idling the main looper runs work posted during setup, so adapters and texts are filled
        // before any test reads them.
        shadowOf(Looper.getMainLooper()).idle();
        binding = activity.binding;
    }

    private void tapImage(int position) {
        // The child index is used as the adapter position, so the wanted item must be among the
        // laid-out children.
        Wait.layOut(binding.wallpaperGrid).getChildAt(position).performClick();
    }

    @Test
    public void showsThisMonthAndOneImagePerDaySoFar() {
        LocalDate today = LocalDate.now();
        assertEquals(today.format(DateTimeFormatter.ofPattern("yyyy年MM月")), binding.yearMonthText.getText().toString());
        assertEquals(today.getMonthValue() + "月", binding.monthText.getText().toString());
        List<String> days = new ArrayList<>();
        // getValue runs from Monday 1 to Sunday 7. % 7 therefore gives 0 blanks for a month
        // starting on Sunday and 3 for one starting on Wednesday.
        for (int i = 0; i < today.withDayOfMonth(1).getDayOfWeek().getValue() % 7; i++) {
            days.add("");
        }
        for (int day = 1; day <= today.lengthOfMonth(); day++) {
            days.add(String.valueOf(day));
        }
        assertEquals(days, activity.calendarAdapter.days);
        // the art holds 3 images under each of the 4 prefixes
        assertEquals(Math.min(today.getDayOfMonth(), 12), activity.randomAdapter.getItemCount());
        // Math.min(day, 3) > 1 only asks whether today is past the 1st. On the 1st only index 0
        // exists and must be ic_cai_keai_1; on later days index 1 must be ic_cai_keai_2.
        assertEquals(Math.min(today.getDayOfMonth(), 3) > 1 ? "ic_cai_keai_2" : "ic_cai_keai_1",
                activity.getResources().getResourceEntryName(activity.randomResIds.get(Math.min(today.getDayOfMonth(), 3) > 1 ? 1 : 0)));
    }

    @Test
    public void setPutsThatImageOnTheWallpaper() throws Exception {
        // The permission is granted before the tap, so the set path writes the wallpaper instead
        // of asking.
        shadowOf(activity.getApplication()).grantPermissions("android.permission.SET_WALLPAPER");
        int position = activity.randomResIds.size() - 1;
        tapImage(position);
        assertEquals(View.VISIBLE, binding.setWallpaperLayout.getVisibility());
        binding.setWallpaperButton.performClick();
        // The prompt hides at once, but the success layout is awaited through Wait.until rather
        // than read right after the click.
        assertEquals(View.INVISIBLE, binding.setWallpaperLayout.getVisibility());
        Wait.until("the success layout", () -> binding.wallpaperSuccessLayout.getVisibility() == View.VISIBLE);
        Bitmap wallpaper = shadowOf(WallpaperManager.getInstance(activity)).getBitmap(WallpaperManager.FLAG_SYSTEM);
        Bitmap image = BitmapFactory.decodeResource(activity.getResources(), activity.randomResIds.get(position));
        assertEquals(image.getPixel(0, 0), wallpaper.getPixel(0, 0));
        binding.wallpaperSuccessConfirm.performClick();
        assertEquals(View.INVISIBLE, binding.wallpaperSuccessLayout.getVisibility());
    }

    @Test
    public void hideHidesThePrompt() {
        tapImage(0);
        binding.hideButton.performClick();
        assertEquals(View.INVISIBLE, binding.setWallpaperLayout.getVisibility());
    }

    @Test
    public void withoutThePermissionItAsksAndSetsNothing() throws Exception {
        tapImage(0);
        binding.setWallpaperButton.performClick();
        // Without the grant, the click requests request code 1. After the queue is idled, no
        // wallpaper has been set and no success is shown.
        assertEquals(1, shadowOf(activity).getLastRequestedPermission().requestCode);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(WallpaperManager.getInstance(activity)).getBitmap(WallpaperManager.FLAG_SYSTEM));
        assertEquals(View.INVISIBLE, binding.wallpaperSuccessLayout.getVisibility());
    }
}
