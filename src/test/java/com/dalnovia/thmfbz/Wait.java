/*
 * Test helpers for the Robolectric main looper and for lists. until runs at most 250 rounds of a
 * 20 ms sleep followed by idling the main looper, so it waits about five seconds plus the time the
 * idles take, then fails with the given name. layOut forces a measure and layout pass, so a
 * RecyclerView creates its child views without a window.
 */
package com.dalnovia.thmfbz;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.function.BooleanSupplier;

/**
 * Does for tests what the host leaves undone: runs the main looper until work from other threads
 * (saving, HTTP, Glide) has landed, and lays out lists.
 */
public final class Wait {
    private Wait() {
    }

    public static void until(String what, BooleanSupplier done) throws InterruptedException {
        // The condition is tested before the first sleep, so one that already holds returns at
        // once.
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // This last check also lets a condition that became true during the final idle pass.
        assertTrue("timed out waiting for " + what, done.getAsBoolean());
    }

    /** Lays the list out on a 1080x1920 screen, so that its items exist as child views. */
    public static RecyclerView layOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }
}
