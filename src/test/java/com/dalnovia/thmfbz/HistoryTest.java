/*
 * Runs the history tab of MainActivity in Robolectric against a local HTTP server whose only data
 * is two events under today's month-day key. The server and its temp data file are made once for
 * the class, and every test begins only after MyApplication.historyEvents has been filled. The
 * list is emptied after each test, so the next test's wait sees the new preload and not the old
 * one. The tests check three things: showing the preloaded list or fetching one, the toasts for a
 * dead server, error codes and unparseable bodies, and the adapter footer's state icons.
 */
package com.dalnovia.thmfbz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dalnovia.thmfbz.adapter.HistoryEventAdapter;
import com.dalnovia.thmfbz.ui.MainActivity;
import com.dalnovia.thmfbz.ui.history.HistoryFragment;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;

/** Today's history, against the history stand-in serving today's events. */
@RunWith(RobolectricTestRunner.class)
public class HistoryTest {
    /**
     * Kept for the whole class because the failure test stops the server and must restart it from
     * the same file.
     */
    private static Path data;
    private static HttpServer history;

    @BeforeClass
    public static void startHistory() throws Exception {
        LocalDate today = LocalDate.now();
        // deleteOnExit removes the file only when the JVM ends, not after this class, so the
        // restart in the failure test can still read it.
        data = Files.createTempFile("history", ".json");
        data.toFile().deleteOnExit();
        // The key uses unpadded month and day, the same form HistoryServer's handle builds, so
        // March 5 gives "3-5" and not "03-05"; any other form would make the lookup answer an
        // empty list.
        Files.write(data, ("{\"" + today.getMonthValue() + "-" + today.getDayOfMonth()
                + "\":[{\"date\":\"1903年\",\"title\":\"首次动力飞行\"},{\"date\":\"1939年\",\"title\":\"电影首映\"}]}").getBytes(StandardCharsets.UTF_8));
        history = HistoryStandIn.start(data);
    }

    @AfterClass
    public static void stopHistory() {
        history.stop(0);
    }

    /** Each test's application asks today's history once; a test starts after that answer. */
    @Before
    public void awaitPreload() throws Exception {
        // If the preload never arrives, Wait.until fails this test with "timed out waiting for the
        // preload" before its body runs.
        Wait.until("the preload", () -> !MyApplication.historyEvents.isEmpty());
    }

    @After
    public void clearPreload() {
        // historyEvents is a static list, so without this the next test's wait would pass at once
        // on this test's events.
        MyApplication.historyEvents.clear();
    }

    private static HistoryFragment openHistoryTab() {
        // Every call builds a fresh MainActivity, so each fragment sees whatever historyEvents
        // holds at that moment.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.tabs[1].performClick();
        // Idling lets the tab's fragment transaction commit before the container is searched.
        shadowOf(Looper.getMainLooper()).idle();
        return (HistoryFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    @Test
    public void showsTodaysPreloadedEventsAndAsksItselfWhenThereAreNone() throws Exception {
        HistoryFragment fragment = openHistoryTab();
        // LocalDate.toString gives the ISO form, so the date text must read like "2024-03-05".
        assertEquals(LocalDate.now().toString(), fragment.binding.dateText.getText().toString());
        // assertSame proves the adapter shows the preloaded list itself, not a copy of it.
        assertSame(MyApplication.historyEvents, fragment.adapter.data);
        assertEquals("首次动力飞行", MyApplication.historyEvents.get(0).title);

        // With the list empty, the second fragment has nothing preloaded and must ask the server,
        // which leaves its adapter null until the answer lands.
        MyApplication.historyEvents.clear();
        HistoryFragment asking = openHistoryTab();
        Wait.until("the answer", () -> asking.adapter != null);
        assertSame(asking.adapter, asking.binding.recyclerView.getAdapter());
        assertEquals(2, asking.events.size());
        assertEquals("电影首映", asking.events.get(1).title);
        // Two events give three items, because the adapter adds the footer row that the last test
        // finds alone in an empty list.
        assertEquals(3, asking.adapter.getItemCount());
    }

    @Test
    public void failuresErrorCodesAndBadBodiesToast() throws Exception {
        MyApplication.historyEvents.clear();
        // Stopping the server makes the fragment's own request fail; the finally block restarts it
        // so that later tests' preloads get an answer.
        history.stop(0);
        try {
            HistoryFragment fragment = openHistoryTab();
            Wait.until("the failure toast", () -> "网络请求失败".equals(ShadowToast.getTextOfLatestToast()));
            // A loader made directly lets the test feed answers without any server.
            HistoryFragment.HistoryLoader loader = new HistoryFragment.HistoryLoader(fragment);
            loader.onSuccess("{\"code\":201,\"reason\":\"没有这一天\"}");
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("请求失败: 没有这一天", ShadowToast.getTextOfLatestToast());
            // A body that is not JSON must give the parse-failure toast rather than an exception.
            loader.onSuccess("<html>");
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("数据解析失败", ShadowToast.getTextOfLatestToast());
            // an answer that comes after the user left the tab is dropped
            ((MainActivity) fragment.requireActivity()).tabs[0].performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // Nothing is asserted after these calls, so the test requires only that none of them
            // throws once the fragment has gone.
            loader.onFailure(new java.io.IOException("late"));
            loader.onSuccess("{\"code\":201,\"reason\":\"没有这一天\"}");
            loader.onSuccess("<html>");
        } finally {
            history = HistoryStandIn.start(data);
        }
    }

    @Test
    public void theFooterShowsTheStateAndATapOnFailedResetsIt() {
        HistoryFragment fragment = openHistoryTab();
        // An empty adapter leaves the footer as the only row, so child 0 is the footer.
        HistoryEventAdapter adapter = new HistoryEventAdapter(new java.util.ArrayList<>());
        RecyclerView list = fragment.binding.recyclerView;
        list.setAdapter(adapter);
        // State 3 must hide icon0 and show icon1.
        adapter.checkIconUpdater.state = 3;
        View footer = Wait.layOut(list).getChildAt(0);
        assertEquals(View.GONE, footer.findViewById(R.id.icon0).getVisibility());
        assertEquals(View.VISIBLE, footer.findViewById(R.id.icon1).getVisibility());
        footer.performClick();
        assertEquals(1, adapter.checkIconUpdater.state);
        // The list is laid out again so that the footer is rebound with the state that the tap
        // set.
        footer = Wait.layOut(list).getChildAt(0);
        assertEquals(View.GONE, footer.findViewById(R.id.icon1).getVisibility());
        assertEquals(View.GONE, footer.findViewById(R.id.icon2).getVisibility());
    }
}
