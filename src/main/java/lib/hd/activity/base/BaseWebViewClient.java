/*
 * WebViewClient that forwards URL overriding, page start and page finish to the matching
 * BaseWebViewActivity hooks. Both onReceivedError overloads set the activity's loadFailed flag,
 * which TitleBackClickListener reads to decide whether back finishes the activity. Each overload
 * also calls markLoadFailed under its own Android version check.
 */
package lib.hd.activity.base;

import android.graphics.Bitmap;
import android.os.Build;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class BaseWebViewClient extends WebViewClient {
    final BaseWebViewActivity activity;

    /**
     * Keeps the activity so every callback can be routed to its hooks.
     */
    BaseWebViewClient(BaseWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Returns the hook's result; with the default false, the WebView loads the URL itself.
        return activity.shouldOverrideUrl(view, url);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        activity.onPageStart(view, url);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        activity.onPageFinish(view, url);
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        // The default handling runs first, then the failure is recorded on the activity.
        super.onReceivedError(view, errorCode, description, failingUrl);
        activity.loadFailed = true;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP_MR1) {
            activity.markLoadFailed();
        }
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        // The default handling runs first, then the failure is recorded on the activity.
        super.onReceivedError(view, request, error);
        activity.loadFailed = true;
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
            activity.markLoadFailed();
        }
    }
}
