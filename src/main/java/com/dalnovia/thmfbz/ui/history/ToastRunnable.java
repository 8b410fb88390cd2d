/*
 * Runnable that shows its message as a short Toast in the fragment's context. It does nothing if
 * the fragment has no context by the time it runs.
 */
package com.dalnovia.thmfbz.ui.history;

import android.widget.Toast;

public class ToastRunnable implements Runnable {
    public final HistoryFragment fragment;
    public final String message;

    public ToastRunnable(HistoryFragment fragment, String message) {
        this.fragment = fragment;
        this.message = message;
    }

    @Override
    public void run() {
        if (fragment.getContext() != null) {
            Toast.makeText(fragment.getContext(), message, Toast.LENGTH_SHORT).show();
        }
    }
}
