package com.hhjz.adlib;

import android.app.Activity;
import android.content.Context;
import android.widget.FrameLayout;

import com.hhjz.adlib.adUtils.interceptors.ADSDKListener;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Stand-in for the ad library's entry point (no registry serves it, and no ad network is reached
 * here): every ad load answers error at once, and getWxApi hands out the WeChat SDK's IWXAPI.
 */
public final class HHADSDK {
    /** No ad is shown here. */
    public static final int NO_AD = -1;

    /** Made on first use; a test may put its own IWXAPI here. */
    public static IWXAPI wxApi;

    private HHADSDK() {
    }

    public static void loadInner(Activity activity, String codeId, String name, ADSDKListener listener) {
        listener.error(NO_AD, "no ad here: " + name);
    }

    public static void loadFeed(Activity activity, FrameLayout container, String codeId, String name, ADSDKListener listener) {
        listener.error(NO_AD, "no ad here: " + name);
    }

    public static void loadReward(Activity activity, String codeId, String name, ADSDKListener listener) {
        listener.error(NO_AD, "no ad here: " + name);
    }

    public static IWXAPI getWxApi(Context context) {
        if (wxApi == null) {
            wxApi = WXAPIFactory.createWXAPI(context.getApplicationContext(), null);
        }
        return wxApi;
    }
}
