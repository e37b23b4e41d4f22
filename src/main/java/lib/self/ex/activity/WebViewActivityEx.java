package lib.self.ex.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import java.io.File;

import lib.self.AppEx;
import lib.self.Logger;
import lib.self.Res;

@SuppressLint("SetJavaScriptEnabled")
public abstract class WebViewActivityEx extends ActivityEx {

    private WebView webView;
    private WebSettings webSettings;
    /**
     * Package-private so that WebViewChromeClient can show it, hide it and set its progress.
     */
    ProgressBar progressBar;

    /**
     * Request codes 1 and 2 let onActivityResult tell a single-file pick from a multi-file pick.
     */
    private final int requestCodeSingle = 1;
    /**
     * Held from openFileChooser until onActivityResult answers it, then set back to null.
     */
    protected ValueCallback<Uri> singleFileCallback;

    private final int requestCodeMulti = 2;
    protected ValueCallback<Uri[]> multiFileCallback;

    @Override
    public int getContentViewId() {
        return Res.ContentLayoutIds.activity_webview_ex;
    }

    @Override
    public void findViews() {
        webView = (WebView) findViewById(Res.IdRes.webview_ex_wv);
        progressBar = (ProgressBar) findViewById(Res.IdRes.webview_ex_progress_bar);
    }

    @Override
    public void setViewsValue() {
        Drawable progressDrawable = getProgressDrawable();
        if (progressDrawable != null) {
            // Wrapping the drawable in a ClipDrawable clipped horizontally from the left makes it
            // reveal in proportion to the progress level.
            final ClipDrawable pd = new ClipDrawable(progressDrawable, Gravity.LEFT, ClipDrawable.HORIZONTAL);
            progressBar.setProgressDrawable(pd);
        }

        webSettings = webView.getSettings();
        // Each hook is called once here, so overrides take effect only for settings applied during
        // setViewsValue.
        webSettings.setCacheMode(getCacheMode());
        webSettings.setJavaScriptEnabled(isJavaScriptEnabled());
        webSettings.setUseWideViewPort(isUseWideViewPort());
        webSettings.setBuiltInZoomControls(isBuiltInZoomControls());
        webSettings.setDomStorageEnabled(isDomStorageEnabled());
        webSettings.setAllowFileAccess(true);
        webSettings.setSavePassword(false);

        webView.setScrollBarStyle(getScrollBarStyle());
        // By default createWebViewClient returns WebViewUrlClient, which loads every link in this
        // same WebView.
        webView.setWebViewClient(createWebViewClient());
        webView.setWebChromeClient(new WebViewChromeClient(this));
    }

    @JavascriptInterface
    protected void openFileChooser(ValueCallback<Uri> valueCallback) {
        // A second call before a result arrives overwrites the first callback, and the first is
        // never answered.
        this.singleFileCallback = valueCallback;

        Intent picIntent = new Intent(Intent.ACTION_GET_CONTENT);
        picIntent.addCategory(Intent.CATEGORY_OPENABLE);
        picIntent.setType("image/*"); // 图片
        // Opens a chooser over apps that can return an openable image, using request code 1.
        startActivityForResult(Intent.createChooser(picIntent, "选择要使用的应用"), requestCodeSingle);
    }

    @JavascriptInterface
    protected void openMultiFileChooser(ValueCallback<Uri[]> valueCallback) {
        this.multiFileCallback = valueCallback;

        Intent picIntent = new Intent(Intent.ACTION_GET_CONTENT);
        picIntent.addCategory(Intent.CATEGORY_OPENABLE);
        picIntent.setType("image/*"); // 图片
        // Uses request code 2. The intent asks for a single item, and onActivityResult wraps it in
        // a one-element array.
        startActivityForResult(Intent.createChooser(picIntent, "选择要使用的应用"), requestCodeMulti);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        if (requestCode == requestCodeSingle) {
            if (singleFileCallback != null) {

                Uri uri = null;
                try {
                    // Turns the picked content URI into a file path and back into a file URI. A
                    // null data intent yields null, and any exception while resolving is logged
                    // and also leaves null.
                    uri = data == null ? null : Uri.fromFile(new File(getRealPathFromUri(data.getData())));
                } catch (Exception e) {
                    Logger.debugException(TAG, e);
                }

                // The page is answered even with null, and the callback is cleared so that a later
                // result cannot reuse it.
                singleFileCallback.onReceiveValue(uri);
                singleFileCallback = null;
            }
        } else if (requestCode == requestCodeMulti) {
            if (multiFileCallback != null) {

                Uri[] uris = null;
                try {
                    // Unlike the single case, no path lookup is done: the raw data string is
                    // parsed and wrapped as a one-element array.
                    uris = data == null ? null : new Uri[]{Uri.parse(data.getDataString())};
                } catch (Exception e) {
                    Logger.debugException(TAG, e);
                }

                multiFileCallback.onReceiveValue(uris);
                multiFileCallback = null;
            }
        }
    }

    /**
     * Called by WebViewChromeClient for each title the page reports; it does nothing by default.
     */
    public void onPageTitleChanged(String title) {
    }

    protected WebViewClient createWebViewClient() {
        return new WebViewUrlClient(this);
    }

    protected boolean isJavaScriptEnabled() {
        return true;
    }

    protected boolean isUseWideViewPort() {
        return true;
    }

    protected boolean isBuiltInZoomControls() {
        return true;
    }

    protected boolean isDomStorageEnabled() {
        return true;
    }

    protected int getScrollBarStyle() {
        return View.SCROLLBARS_INSIDE_OVERLAY;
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

    /**
     * A non-null result replaces the bar's drawable, wrapped as a ClipDrawable; null keeps the
     * layout's own drawable.
     */
    protected Drawable getProgressDrawable() {
        return null;
    }

    public WebView getWebView() {
        return webView;
    }

    protected WebSettings getWebSettings() {
        return webSettings;
    }

    /**
     * Queries the MediaStore data column for the URI through the app content resolver. When the
     * cursor is null or the column value is null, it falls back to the URI's own path.
     */
    public static String getRealPathFromUri(Uri contentUri) {
        String[] proj = {MediaStore.Images.Media.DATA};
        String result = null;

        Cursor cursor = AppEx.getExContentResolver().query(contentUri, proj, null, null, null);
        if (cursor != null) {
            try {
            cursor.moveToFirst();
            // 获得数据列的索引值
            int column_index = cursor.getColumnIndex(proj[0]);
            // 最后根据索引值获取图片路径
            result = cursor.getString(column_index);
            } finally {
                // Closed in finally so the cursor is released even if reading the column throws.
                cursor.close();
            }
        }

        // 查询不到路径时使用Uri自身的路径
        if (result == null && contentUri != null) {
            System.gc();
            result = contentUri.getPath();
        }
        return result;
    }

}
