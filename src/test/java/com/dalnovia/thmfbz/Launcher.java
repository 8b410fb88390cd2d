/*
 * Prints the app's opening screen instead of asserting anything, for a person to read. The history
 * server's data comes from the system property history.data, or HistoryServer.DEFAULT_DATA when
 * the property is absent. The output gives the application and activity class names, the bottom
 * tab texts with the selected one in brackets, and the home fragment's day entry and category
 * texts. It ends with how many grid items were laid out and every picture in the adapter's list.
 */
package com.dalnovia.thmfbz;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalnovia.thmfbz.ui.MainActivity;
import com.dalnovia.thmfbz.ui.home.HomeFragment;
import com.sun.net.httpserver.HttpServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.nio.file.Paths;

import historyserver.HistoryServer;
import kotlin.Pair;

/**
 * Not a test (surefire's patterns skip the name): starts the app in Robolectric as Android would,
 * with the history stand-in listening, and prints the main screen. mvn -q test -Dtest=Launcher
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {
    private static HttpServer history;

    @BeforeClass
    public static void startHistory() throws Exception {
        // A relative path, such as the default, resolves against the working directory, so the
        // launch must start from the project root or pass -Dhistory.data.
        history = HistoryStandIn.start(Paths.get(System.getProperty("history.data", HistoryServer.DEFAULT_DATA)));
    }

    @AfterClass
    public static void stopHistory() {
        history.stop(0);
    }

    @Test
    public void launch() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Idling first lets posted work, such as the history preload's answer, land before
        // anything is read.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("Started " + activity.getApplication().getClass().getName() + ", then " + activity.getClass().getName());
        System.out.println("Tabs:" + texts(activity.tabs));
        HomeFragment home = (HomeFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container);
        System.out.println("Home tab " + home.getClass().getSimpleName() + ":");
        System.out.println("  day entry: " + home.binding.dayEntry.getText());
        System.out.println("  categories:" + texts(home.tabViews));
        RecyclerView grid = Wait.layOut(home.binding.pictureGrid);
        // The child count is only the items that fit the 1080x1920 layout, so it can be smaller
        // than the list printed below.
        System.out.println("  picture grid, " + grid.getChildCount() + " items shown:");
        for (Pair<Integer, String> picture : home.pictureAdapter.list) {
            // The pair's first value is printed in hex, for example 2131165184 prints as 7f080000.
            System.out.println("    " + picture.getSecond() + " (drawable 0x" + Integer.toHexString(picture.getFirst()) + ")");
        }
    }

    private static String texts(TextView[] views) {
        StringBuilder out = new StringBuilder();
        for (TextView view : views) {
            // A selected view is bracketed, so tabs "A" (selected) and "B" print as " [A] B".
            out.append(view.isSelected() ? " [" + view.getText() + "]" : " " + view.getText());
        }
        return out.toString();
    }
}
