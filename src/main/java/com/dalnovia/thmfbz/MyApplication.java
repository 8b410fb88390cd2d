/*
 * At startup, records the application as a static instance and requests today's events in history,
 * with HistoryLoadCallback handling the reply.
 */
package com.dalnovia.thmfbz;

import com.dalnovia.thmfbz.bean.HistoryEvent;
import com.dalnovia.thmfbz.ui.history.HttpHelper;
import com.hhjz.adlib.base.BaseAdApp;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import app.history.HistoryLoadCallback;

/**
 * Starts the app and asks today's history in the background, so the history tab can show it at
 * once.
 */
public class MyApplication extends BaseAdApp {
    /**
     * Shared across the process and starts empty, so readers see an empty list, not null, before
     * any load finishes.
     */
    public static List<HistoryEvent> historyEvents = new ArrayList<>();
    private static MyApplication instance;

    public static MyApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before the request so that getInstance already returns this application when the
        // callback runs.
        instance = this;
        Calendar calendar = Calendar.getInstance();
        // Calendar.MONTH counts from 0, hence the +1. Example: March 8 sends month 3 and day 8.
        HttpHelper.INSTANCE.requestHistory(calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH), new HistoryLoadCallback(this));
    }

    @Override
    public String getVipServiceUrl() {
        return getString(R.string.vip_service_url);
    }
}
