/*
 * Chrome client that ties a WebView back to its WebViewActivityEx. While loading, the activity's
 * progress bar is shown and set to the current value, and it is hidden once progress reaches 100.
 * Each received title goes to onPageTitleChanged. Every file-chooser request, through any of the
 * three openFileChooser overloads or onShowFileChooser, is passed to the activity, which stores
 * the callback and launches the picker.
 */
package lib.self.ex.activity;

import android.net.Uri;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import lib.self.layout.ViewUtil;

class WebViewChromeClient extends WebChromeClient {

    final WebViewActivityEx activity;

    WebViewChromeClient(WebViewActivityEx activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        // Exactly 100 hides the bar; every lower value shows it again, so a new load brings it
        // back.
        if (newProgress == 100) {
            ViewUtil.hide(activity.progressBar);
        } else {
            ViewUtil.show(activity.progressBar);
            activity.progressBar.setProgress(newProgress);
        }
        super.onProgressChanged(view, newProgress);
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        activity.onPageTitleChanged(title);
    }

    // 单文件选择回调, 均交给Activity处理
    @JavascriptInterface
    public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
        activity.openFileChooser(valueCallback);
    }

    @JavascriptInterface
    public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType) {
        activity.openFileChooser(valueCallback);
    }

    @JavascriptInterface
    public void openFileChooser(ValueCallback<Uri> valueCallback) {
        activity.openFileChooser(valueCallback);
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> valueCallback,
                                     FileChooserParams fileChooserParams) {
        activity.openMultiFileChooser(valueCallback);
        // Returning true tells the WebView that the callback will be answered, which
        // onActivityResult does.
        return true;
    }
}
