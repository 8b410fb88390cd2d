package com.hhjz.adlib.vip.utils;

import android.content.Context;
import android.widget.Toast;

/** Stand-in for the ad library's toast helper (no registry serves it). */
public final class ToastUtil {
    private ToastUtil() {
    }

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
