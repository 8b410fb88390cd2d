package com.hhjz.adlib.adUtils.interceptors;

/**
 * Stand-in for the ad library's listener (no registry serves the library): the outcome of one ad
 * load.
 */
public interface ADSDKListener {
    void success();

    void error(int code, String msg);

    void show();

    void skip();
}
