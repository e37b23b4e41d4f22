/*
 * WebView client that loads every requested URL in the same WebView and returns true, so
 * navigation stays in this view instead of going to another app.
 */
package lib.self.ex.activity;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class WebViewUrlClient extends WebViewClient {

    final WebViewActivityEx activity;

    WebViewUrlClient(WebViewActivityEx activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return true;
    }
}
