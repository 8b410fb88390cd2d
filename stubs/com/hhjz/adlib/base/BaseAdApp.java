package com.hhjz.adlib.base;

import android.app.Application;

/**
 * Stand-in for the ad library's application base (no registry serves it): keeps the running
 * application in app, for the library's screens to read its settings.
 */
public class BaseAdApp extends Application {
    public static BaseAdApp app;

    @Override
    public void onCreate() {
        super.onCreate();
        app = this;
    }

    /** The service agreement's address; none unless the app gives one. */
    public String getVipServiceUrl() {
        return null;
    }
}
