/*
 * Opens a URL, passed as an Intent extra, in a WebView. launcher builds that Intent, onCreate
 * wires the client and the back button before loading, and onBackPressed walks the page history
 * first.
 */
package com.dalnovia.thmfbz.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

import com.dalnovia.thmfbz.R;

import app.main.BackClickListener;
import app.main.UrlOverrideClient;

/**
 * Shows a web page; its links load in the same view, and back goes back in the page history before
 * it closes.
 */
public class WebViewActivity extends Activity {
    public static final String KEY_URL = "url";

    public WebView webView;

    public static void launcher(Context context, String url) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra(KEY_URL, url);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        webView = findViewById(R.id.web_view);
        // The client is set before loadUrl, so the first page and every link already go through
        // it.
        webView.setWebViewClient(new UrlOverrideClient(this));
        findViewById(R.id.back_button).setOnClickListener(new BackClickListener(this));
        webView.loadUrl(getIntent().getStringExtra(KEY_URL));
    }

    @Override
    public void onBackPressed() {
        // With no page left to go back to, the default handling closes the activity.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
