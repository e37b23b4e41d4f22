/*
 * Web page activity that reads its title, URL and two flags from the launching Intent. It puts a
 * back icon and the title in the title bar, then loads the URL. When the js_title flag is set,
 * each page title reported on load replaces the bar text. It is registered with GlobalNotifier
 * while alive.
 */
package com.ixtetix.lib.activity.base;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ex.lib.ex.activity.WebViewActivityEx;
import com.ixtetix.lib.ResourceIds;
import com.ixtetix.lib.notifier.GlobalNotifier;

public abstract class BaseWebViewActivity extends WebViewActivityEx implements GlobalNotifier.OnGlobalNotifyListener {
    public TextView titleView;
    private boolean jsTitle;
    public String title;
    private String url;

    boolean canGoBack = true;

    @Override
    public void initData() {
        // Missing title or url extras leave these fields null.
        title = getIntent().getStringExtra("title");
        url = getIntent().getStringExtra("url");
        jsTitle = getIntent().getBooleanExtra("js_title", false);
        // Defaults apply when an extra is absent: js_title is false, so the Intent title stays,
        // and is_can_goback is true.
        canGoBack = getIntent().getBooleanExtra("is_can_goback", true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GlobalNotifier.getInstance().addListener(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        GlobalNotifier.getInstance().removeListener(this);
    }

    @Override
    public void onGlobalNotify(GlobalNotifier.NotifyType type, Object obj) {
    }

    @Override
    public void initTitleBar() {
        getTitlebar().addLeftIcon(ResourceIds.Drawable2.titlebar_icon_back_selector, new ImageView.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Uses the title field, so initData must already have read it from the Intent.
        titleView = getTitlebar().addMiddleText(title, Color.WHITE, View.GONE);
    }

    @Override
    public void setViewsValue() {
        super.setViewsValue();
        // Loads the URL taken from the Intent after the parent's view setup.
        loadUrl(url);
    }

    @Override
    public void onUrlLoaded(final String title) {
        // Only a page title reported by JS replaces the title bar text
        if (jsTitle){
            if (titleView!=null) {
                titleView.setText(title);
            }else{
                // If the bar text view was never created, it is added here using the page title.
                titleView = getTitlebar().addMiddleText(title, Color.WHITE, View.GONE);
            }
        }

    }
}
