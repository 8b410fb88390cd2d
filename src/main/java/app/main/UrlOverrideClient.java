/*
 * Keeps every navigated URL inside the same WebView instead of handing it elsewhere.
 */
package app.main;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dalnovia.thmfbz.ui.WebViewActivity;

public class UrlOverrideClient extends WebViewClient {

    /**
     * The activity argument is not kept.
     */
    public UrlOverrideClient(WebViewActivity activity) {

    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return true;
    }
}
