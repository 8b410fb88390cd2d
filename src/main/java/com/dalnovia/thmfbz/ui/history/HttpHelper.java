/*
 * Fetches one day's history as a string over plain HttpURLConnection. requestHistory builds the
 * query URL and runs get on a new thread, and get reads the whole body into memory as UTF-8. The
 * private constructor leaves the shared INSTANCE as the only way in.
 */
package com.dalnovia.thmfbz.ui.history;

import com.dalnovia.thmfbz.MyApplication;
import com.dalnovia.thmfbz.R;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import app.client.core.net.ResponseCallback;

/**
 * Asks the history server (the history_url setting) for the events of a month and day.
 */
public final class HttpHelper {
    public static final HttpHelper INSTANCE = new HttpHelper();
    /**
     * Applied to both connecting and reading, so a stalled server ends the request after about ten
     * seconds in either phase.
     */
    public static final int TIMEOUT_MS = 10000;

    private HttpHelper() {
    }

    /**
     * GETs the events off the main thread; the body goes to onSuccess, and a failure, an HTTP error
     * or a time-out to onFailure.
     */
    public void requestHistory(int month, int day, ResponseCallback callback) {
        String url = MyApplication.getInstance().getString(R.string.history_url) + "?month=" + month + "&day=" + day;
        // Both callback methods run on this new thread, not the main thread, so a callback that
        // touches views must switch threads itself.
        new Thread(() -> {
            String body;
            try {
                body = get(url);
            } catch (IOException e) {
                callback.onFailure(e);
                return;
            }
            // Calling onSuccess after the try means each request reports exactly one outcome.
            callback.onSuccess(body);
        }).start();
    }

    private static String get(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(TIMEOUT_MS);
        connection.setReadTimeout(TIMEOUT_MS);
        // getInputStream throws an IOException for HTTP error codes, which is how those reach
        // onFailure. The stream closes through try-with-resources, and finally always disconnects.
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        } finally {
            connection.disconnect();
        }
    }
}
