/*
 * Covers MainActivity's start, its four bottom tabs and the home fragment's category tabs,
 * pictures and day entry. Each test gets a fresh activity with the main looper idled, and the home
 * fragment taken from R.id.container. The tests click views and then read either the adapter's
 * list or the Intent the shadow recorded as started next.
 */
package com.dalnovia.thmfbz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.dalnovia.thmfbz.ui.MainActivity;
import com.dalnovia.thmfbz.ui.eraser.EraserActivity;
import com.dalnovia.thmfbz.ui.history.HistoryFragment;
import com.dalnovia.thmfbz.ui.home.DayActivity;
import com.dalnovia.thmfbz.ui.home.HomeFragment;
import com.dalnovia.thmfbz.ui.mine.MineFragment;
import com.dalnovia.thmfbz.ui.works.WorksFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import kotlin.Pair;

/** The start, the main tabs and the home screen. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity activity;
    private HomeFragment home;

    @Before
    public void start() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The cast holds because the home page is the first page shown.
        home = (HomeFragment) page();
    }

    private Fragment page() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    private static String name(Object drawable) {
        // The adapter's items are kotlin Pairs of a drawable id and its name; only the name is
        // compared.
        return (String) ((Pair) drawable).getSecond();
    }

    @Test
    public void homeShowsCategoryOneAndATabReloadsAndRestyles() {
        // The first category loads three pictures, starting with its first drawable.
        assertEquals(3, home.pictureAdapter.getItemCount());
        assertEquals("ic_cai_keai_1", name(home.pictureAdapter.list.get(0)));

        home.binding.tvLife.performClick();
        assertEquals("ic_cai_renwu_1", name(home.pictureAdapter.list.get(0)));
        // -1 shows that no picture stays selected after a category reload.
        assertEquals(-1, home.pictureAdapter.selectedPosition);
        // 20 sp converted to pixels, so a scaledDensity of 2.0 expects 40 px; 0.01 allows for
        // float rounding.
        assertEquals(20f * activity.getResources().getDisplayMetrics().scaledDensity, home.binding.tvLife.getTextSize(), 0.01);
        assertEquals(Typeface.BOLD, home.binding.tvLife.getTypeface().getStyle());
        // getCreatedFromResId proves which drawable resource the selected tab's background came
        // from.
        assertEquals(R.drawable.eraser_menu_select_rec, shadowOf(home.binding.tvLife.getBackground()).getCreatedFromResId());

        home.binding.tvACG.performClick();
        assertEquals("ic_cai_dongman_1", name(home.pictureAdapter.list.get(0)));
        assertNull(home.binding.tvLife.getBackground());
        // A deselected tab may have no typeface set at all, so either null or NORMAL counts as not
        // bold.
        assertTrue(home.binding.tvLife.getTypeface() == null || home.binding.tvLife.getTypeface().getStyle() == Typeface.NORMAL);
    }

    @Test
    public void tappingAPictureOpensTheEraserWithItsPair() {
        home.binding.tvCartoons.performClick();
        // The grid is laid out first so that child 0 exists to be clicked.
        Wait.layOut(home.binding.pictureGrid).getChildAt(0).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(EraserActivity.class.getName(), started.getComponent().getClassName());
        Pair pair = (Pair) started.getSerializableExtra("KEY_OF_PARAMS_PAIR");
        assertEquals("ic_cai_weimei_1", pair.getSecond());
        // The id must be the drawable found by that name, so the pair's id and name can't
        // disagree.
        assertEquals(activity.getResources().getIdentifier("ic_cai_weimei_1", "drawable", activity.getPackageName()), pair.getFirst());
    }

    @Test
    public void dayEntryOpensDailyWallpapers() {
        home.binding.dayEntry.performClick();
        assertEquals(DayActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void eachTabShowsItsPage() {
        Class<?>[] pages = {HistoryFragment.class, WorksFragment.class, MineFragment.class, HomeFragment.class};
        for (int i = 0; i < pages.length; i++) {
            // i = 0..3 visits tabs 1, 2, 3 and then 0, so the loop ends back on home, and at each
            // step the tab left behind, i % 4, must be deselected.
            activity.tabs[(i + 1) % 4].performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // The view model's status must hold the index of the tab clicked.
            assertEquals(Integer.valueOf((i + 1) % 4), activity.viewModel.status.getValue());
            assertEquals(pages[i], page().getClass());
            assertTrue(activity.tabs[(i + 1) % 4].isSelected());
            assertTrue(!activity.tabs[i % 4].isSelected());
        }
    }
}
