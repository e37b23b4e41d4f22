/*
 * Provides an abstract activity that hosts a WebView and a progress bar and configures both from
 * overridable hooks. findViews must run before setViewsValue, which dereferences both views.
 * Navigation helpers pass straight through to the WebView. For file picking, chooseFile and
 * openFileChooserArray store a callback and open an image chooser with request code 1 or 2.
 * onActivityResult then answers the stored callback, with null on cancel, and clears it.
 * getFilePath turns a content URI into a filesystem path through the MediaStore DATA column.
 */
package com.ex.lib.ex.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.Gravity;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.ex.lib.AppEx;
import com.ex.lib.ResourceIds;
import com.ex.lib.format.ObjectFormat;

import java.io.File;

/**
 * 含有webView的activity
 */
@SuppressLint("SetJavaScriptEnabled")
public abstract class WebViewActivityEx extends ActivityEx {

    /**
     * The layout is expected to contain the two ids that findViews looks up.
     */
    @Override
    public int getContentViewId() {
        return ResourceIds.layout.activity_webview_ex;
    }

    private WebView webView;
    ProgressBar progressBar;

    @Override
    public void findViews() {
        webView = (WebView) findViewById(ResourceIds.id.webview_ex_wv);
        progressBar = (ProgressBar) findViewById(ResourceIds.id.webview_ex_progress_bar);
    }

    @Override
    public void setViewsValue() {
        // Null from the hook keeps the layout's own drawable. Otherwise the ClipDrawable reveals
        // it from the left in proportion to the bar's level.
        Drawable progressDrawable = getProgressDrawable();
        if (progressDrawable != null) {
            ClipDrawable drawable = new ClipDrawable(progressDrawable,
                    Gravity.LEFT, ClipDrawable.HORIZONTAL);
            progressBar.setProgressDrawable(drawable);
        }

        WebSettings webSettings = webView.getSettings();
        webSettings.setCacheMode(getCacheMode());
        webSettings.setJavaScriptEnabled(isJavascriptEnabled());
        webSettings.setUseWideViewPort(isWideViewPortUsed());
        webSettings.setBuiltInZoomControls(isBuiltInZoomEnabled());
        webSettings.setDomStorageEnabled(isDomStorageEnabled());
        // File access is turned on regardless of any hook.
        webSettings.setAllowFileAccess(true);
        webView.setScrollBarStyle(getScrollBarStyle());
        // Subclasses can replace the WebViewClient, but the chrome client is always a
        // WebChromeClientEx bound to this activity.
        webView.setWebViewClient(createWebViewClient());
        webView.setWebChromeClient(new WebChromeClientEx(this));
    }

    protected WebViewClient createWebViewClient() {
        return new WebViewClientEx(this);
    }

    /**
     * Each of these hooks enables its feature by default. setViewsValue reads them once, so
     * overrides must be in place before it runs.
     */
    protected boolean isJavascriptEnabled() {
        return true;
    }

    protected boolean isWideViewPortUsed() {
        return true;
    }

    protected boolean isBuiltInZoomEnabled() {
        return true;
    }

    protected boolean isDomStorageEnabled() {
        return true;
    }

    protected int getScrollBarStyle() {
        return WebView.SCROLLBARS_INSIDE_OVERLAY;
    }

    protected int getCacheMode() {
        return WebSettings.LOAD_DEFAULT;
    }

    protected void loadUrl(String url) {
        webView.loadUrl(url);
    }

    protected boolean canGoBack() {
        return webView.canGoBack();
    }

    protected boolean canGoForward() {
        return webView.canGoForward();
    }

    protected void goBack() {
        webView.goBack();
    }

    protected void goForward() {
        webView.goForward();
    }

    protected Drawable getProgressDrawable() {
        return null;
    }

    /**
     * Empty by default; subclasses override it.
     */
    public void onUrlLoaded(String url) {
    }

    public WebView getWebView() {
        return webView;
    }

    /**
     * Holds the pending single-file callback until request code 1 comes back.
     */
    protected ValueCallback<Uri> chooseFileCallback;

    @JavascriptInterface
    protected void chooseFile(ValueCallback<Uri> uploadFile) {
        this.chooseFileCallback = uploadFile;

        // The chooser is limited to openable image content; request code 1 routes the result to
        // the single-Uri branch.
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        i.setType("image/*");
        startActivityForResult(
                Intent.createChooser(i, "\u9009\u62e9\u8981\u4f7f\u7528\u7684\u5e94\u7528"), 1);
    }

    /**
     * Holds the pending multi-file callback until request code 2 comes back.
     */
    protected ValueCallback<Uri[]> chooseFiles;

    @JavascriptInterface
    protected void openFileChooserArray(ValueCallback<Uri[]> uploadFile) {
        this.chooseFiles = uploadFile;

        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        i.setType("image/*");
        // This is the same picker as chooseFile, but request code 2 sends the result to the array
        // branch.
        startActivityForResult(
                Intent.createChooser(i, "\u9009\u62e9\u8981\u4f7f\u7528\u7684\u5e94\u7528"), 2);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode,
                                    Intent intent) {
        // Codes 1 and 2 match the two chooser methods; other codes are ignored here.
        if (requestCode == 1) {
            if (chooseFileCallback != null) {
                // A cancelled pick still answers the callback: RESULT_CANCELED gives data null,
                // then path null, then onReceiveValue(null).
                Uri data = intent == null || resultCode != RESULT_OK ? null : intent.getData();
                String path = data == null ? null : getFilePath(data);
                Uri result = path == null ? null : Uri.fromFile(new File(path));
                chooseFileCallback.onReceiveValue(result);
                // Clearing stops a later result from reaching a callback that was already
                // answered.
                chooseFileCallback = null;
            }
        } else if (requestCode == 2) {
            if (chooseFiles != null) {
                // 取消选择时intent为null
                String dataString = intent != null ? intent.getDataString() : null;
                // results stays null when no data string arrives; otherwise it holds exactly one
                // URI.
                Uri[] results = null;
                if (!ObjectFormat.isEmpty(dataString)) {
                    results = new Uri[]{Uri.parse(dataString)};
                }
                chooseFiles.onReceiveValue(results);
                chooseFiles = null;
            }
        }
    }

    /**
     * Queries only the DATA column and takes the first row. It returns null when the column is
     * missing or there are no rows. A null cursor falls back to the URI's own path.
     */
    public static String getFilePath(Uri uri) {
        String filePath = null;
        String[] proj = {MediaStore.Images.Media.DATA};
        Cursor cursor = AppEx.getExContentResolver().query(uri, proj,
                null, null, null);
        if (cursor != null) {
            try {
                int column_index = cursor
                        .getColumnIndex(MediaStore.Images.Media.DATA);
                if (column_index >= 0 && cursor.moveToFirst()) {
                    filePath = cursor.getString(column_index);
                }
            } finally {
                // The finally block closes the cursor even if reading a row throws.
                cursor.close();
            }
        } else {
            // 已经是文件地址了
            if (uri != null) {
                System.gc();
                filePath = uri.getPath();
            }
        }
        return filePath;
    }
}
