/*
 * Web page activity. initData reads the title, url and flags from the launching Intent, and
 * setViewsValue sets the user agent from the subclass's buildUserAgent before loading the url.
 * Page titles arrive in onPageTitleChanged, which updates the title bar and appends to history;
 * TitleBackClickListener removes the last entry on each back step. BaseWebViewClient forwards page
 * callbacks to the overridable hooks and sets loadFailed on errors. The paused flag and
 * requestAudioFocus are shared with WebViewAudioFocusListener.
 */
package lib.hd.activity.base;

import android.content.Context;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;

import com.analytics.sdk.AnalyticsAgent;
import lib.hd.AppResources;
import lib.hd.notify.GlobalNotifier;
import lib.hd.notify.GlobalNotifier.GlobalEvent;
import lib.hd.notify.GlobalNotifier.GlobalListener;
import lib.self.Logger;
import lib.self.ex.activity.WebViewActivityEx;
import lib.self.stat.EventStat;

public abstract class BaseWebViewActivity extends WebViewActivityEx implements GlobalListener {
    /**
     * Compared with page titles to detect error pages below Android 6.0.
     */
    protected final String pageErrorText = "网页无法打开";
    protected final String pageNotFoundText = "找不到网页";
    public String title;
    public String url;
    /**
     * When true, the title bar text follows each page title; otherwise the Intent title stays.
     */
    protected boolean jsTitle;
    protected boolean goBackEnabled = true;
    public boolean titleHidden = false;
    public boolean loadFailed = false;
    public TextView titleView;
    /**
     * Page titles in the order they arrived, recorded only while titleHidden is false.
     */
    protected ArrayList<String> history;
    private AudioManager.OnAudioFocusChangeListener audioFocusListener;
    private AudioManager audioManager;
    /**
     * True between onPause and onResume; WebViewAudioFocusListener reads it to decide whether to
     * request focus again.
     */
    boolean paused;

    @Override
    public void initData() {
        // Missing extras leave title and url null, while the three flags default to false, true
        // and false.
        title = getIntent().getStringExtra("title");
        url = getIntent().getStringExtra("url");
        jsTitle = getIntent().getBooleanExtra("js_title", false);
        goBackEnabled = getIntent().getBooleanExtra("is_can_goback", true);
        titleHidden = getIntent().getBooleanExtra("is_gone_title", false);
        history = new ArrayList<String>();

        // The listener holds this activity so it can read paused and call requestAudioFocus.
        audioFocusListener = new WebViewAudioFocusListener(this);
        audioManager = (AudioManager) getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
    }

    public abstract String buildUserAgent(String originUA);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GlobalNotifier.getInstance().addListener(this);
    }

    @Override
    public void onPause() {
        // Set before the focus request so that later focus changes are treated as happening while
        // paused.
        paused = true;
        requestAudioFocus();
        getWebView().onPause();
        super.onPause();
    }

    @Override
    public void onResume() {
        paused = false;
        getWebView().onResume();
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        getWebView().stopLoading();
        ((ViewGroup) getWindow().getDecorView()).removeAllViews();
        getWebView().destroy();
        super.onDestroy();
        GlobalNotifier.getInstance().removeListener(this);
    }

    @Override
    public void onGlobalNotify(GlobalEvent event, Object localData) {

    }

    @Override
    public void initTitleBar() {
        // When hidden, neither a back icon nor a title view is created, so titleView stays null.
        if (titleHidden) {
            getTitleBar().hide();
        } else {
            getTitleBar().addBackIcon(AppResources.drawable.titlebar_icon_back_selector, new TitleBackClickListener(this));
            titleView = getTitleBar().addTextViewMid(title, -1, View.GONE);
        }
    }

    @Override
    public void setViewsValue() {
        super.setViewsValue();
        String oldUserAgent = this.getWebSettings().getUserAgentString();
        // The subclass builds the new agent from the WebView's default string, and it is set
        // before loadUrl so the first request carries it.
        this.getWebSettings().setUserAgentString(buildUserAgent(oldUserAgent));
        loadUrl(url);
    }

    public void markLoadFailed() {
        loadFailed = true;
    }

    public boolean canFinishOnBack() {
        return false;
    }

    /**
     * Requests transient focus on the music stream and, if granted, abandons it at once and logs
     * that. Any exception is logged instead of thrown. It is package-private so
     * WebViewAudioFocusListener can call it.
     */
    final void requestAudioFocus() {
        try {
            int result = audioManager.requestAudioFocus(audioFocusListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
            if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                audioManager.abandonAudioFocus(audioFocusListener);
                Logger.error(TAG, "audio focus been granted");
            }
        } catch (Exception e) {
            Logger.errorException(TAG, e);
        }
    }

    /**
     * Default hooks called by BaseWebViewClient: no URL is intercepted, and page start and finish
     * do nothing.
     */
    protected boolean shouldOverrideUrl(WebView view, String url) {
        return false;
    }

    protected void onPageStart(WebView view, String url) {
    }

    protected void onPageFinish(WebView view, String url) {
    }

    /**
     * 标题为错误页标题时（6.0以下）标记加载失败，并记录标题
     */
    @Override
    public void onPageTitleChanged(String title) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            // The isEmpty check guards null titles before the two text comparisons.
            if (!TextUtils.isEmpty(title) && (title.equals(pageErrorText) || title.equals(pageNotFoundText))) {
                markLoadFailed();
            }
        }
        if (!titleHidden) {
            if (jsTitle) {
                // If titleView is null when a page title arrives, one is created with that title;
                // otherwise its text is replaced.
                if (titleView != null) {
                    titleView.setText(title);
                } else {
                    titleView = getTitleBar().addTextViewMid(title, -1, View.GONE);
                }
            }
            // History is recorded even when jsTitle is false. For example, pages A then B give [A,
            // B], and one back step leaves [A].
            history.add(title);
        }
    }

    @Override
    protected final WebViewClient createWebViewClient() {
        // Final, so subclasses change page behavior only through shouldOverrideUrl, onPageStart
        // and onPageFinish.
        return new BaseWebViewClient(this);
    }

    protected void trackEvent(String event) {
        EventStat.onEvent(this, event);
        AnalyticsAgent.onEvent(this, event);
    }

    protected void trackEvent(String event, HashMap<String, String> data) {

        EventStat.onEvent(this, event, data);
        // An empty string fills AnalyticsAgent's third argument.
        AnalyticsAgent.onEvent(this, event, "", data);
    }

}
