/*
 * Main screen that shows five fragments in a pager and switches between them with its own bottom
 * tab bar. initData adds the fragments and findViews collects the five tab views in the same
 * order, so a list index is both a page index and a tab index. setViewsValue wires the tab clicks
 * and the page listener, chooses the first page from the "main_index" intent extra and starts the
 * full-screen ad service. Global events can switch the page or drop the user after a login
 * conflict, back must be pressed twice to exit, and onDestroy stops the service and clears caches.
 */
package com.ixtetix.quickloan.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;

import com.ixtetix.quickloan.App;
import com.ixtetix.quickloan.R;
import com.ixtetix.quickloan.calc.holder.ToolsFragment;
import com.ixtetix.quickloan.form.HomeFragment;
import com.ixtetix.quickloan.form.LoanHomeFragment;
import com.ixtetix.quickloan.form.MeFragment;
import com.ixtetix.quickloan.form.StrategyFragment;
import com.ixtetix.quickloan.loandetail.SessionCleaner;
import com.ixtetix.quickloan.services.FullAdService;

import java.util.ArrayList;

import lib.hd.activity.base.BaseViewPagerActivity;
import lib.hd.notify.GlobalNotifier;
import lib.self.Logger;

public class MainActivity extends BaseViewPagerActivity {
    /**
     * Page indices in the order the fragments are added; onClick and selectTabFromIntent use the
     * same values as literals.
     */
    private static final int TAB_LOAN = 0;
    private static final int TAB_MS = 2;
    private static final int TAB_ME = 4;
    private static final int TAB_STRATEGY = 1;
    private static final int TAB_TOOLS = 3;
    /**
     * Must stay in the same order as the fragments, because both setCurrentItem and setSelected
     * use the same index.
     */
    ArrayList<View> tabViews;
    private final boolean exitPrepared = false;

    @Override
    public int getContentViewId() {
        return R.layout.activity_main;
    }

    @Override
    @SuppressLint({"HandlerLeak"})
    public void initData() {
        // The order of these calls fixes the page indices 0 to 4 used everywhere else in this
        // class.
        add(new HomeFragment());
        add(new StrategyFragment());
        add(new LoanHomeFragment());
        add(new ToolsFragment());
        add(new MeFragment());
        this.tabViews = new ArrayList();
        if (!Logger.isEnabled()) {
        }
    }

    @Override
    public void initTitleBar() {
        // The title bar is hidden because this screen navigates with its own tab bar.
        getTitleBar().hide();
    }

    @Override
    protected int getViewPagerResId() {
        return R.id.main_viewpager;
    }

    @Override
    public void findViews() {
        super.findViews();
        // Added in fragment order: loan 0, strategy 1, ms 2, tools 3, me 4.
        this.tabViews.add(findViewById(R.id.main_tab_loan));
        this.tabViews.add(findViewById(R.id.main_tab_strategy));
        this.tabViews.add(findViewById(R.id.main_tab_ms));
        this.tabViews.add(findViewById(R.id.main_tab_tools));
        this.tabViews.add(findViewById(R.id.main_tab_me));
    }

    @Override
    public void setViewsValue() {
        super.setViewsValue();
        for (int i = 0; i < this.tabViews.size(); i++) {
            // The activity itself handles every tab click; onClick maps each tab id to its page.
            this.tabViews.get(i).setOnClickListener(this);
        }
        setPagerScrollable(false);
        setOffscreenPageLimit(getCount());
        setOnPageChangeListener(new MainPageChangeListener(this));
        // The first page is chosen here only after the tab views have listeners and the page
        // listener is in place.
        selectTabFromIntent(getIntent());
        startFullAdService();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // When the running activity receives a new intent, the page is chosen again from that
        // intent's extra.
        selectTabFromIntent(intent);
    }

    private void startFullAdService() {
        Intent adServiceIntent = new Intent();
        adServiceIntent.setClass(this, FullAdService.class);
        startService(adServiceIntent);
    }

    private void stopFullAdService() {
        Intent adServiceIntent = new Intent();
        adServiceIntent.setClass(this, FullAdService.class);
        stopService(adServiceIntent);
    }

    // Clamps the requested tab index to the range of available tabs.
    private void selectTabFromIntent(Intent intent) {
        // A missing extra gives 0. Example: 7 becomes 4 and -2 becomes 0, so tabViews.get never
        // goes out of range. Only the target tab is marked selected; the other tabs are not
        // cleared here.
        int index = intent.getIntExtra("main_index", 0);
        if (index > 4) {
            index = 4;
        } else if (index < 0) {
            index = 0;
        }
        setCurrentItem(index, false);
        this.tabViews.get(index).setSelected(true);
    }

    /**
     * Gives every tab view the same selected state in one pass.
     */
    void setTabsSelected(boolean value) {
        for (int i = 0; i < this.tabViews.size(); i++) {
            this.tabViews.get(i).setSelected(value);
        }
    }

    @Override
    public void onClick(View v) {
        // The ms and tools tabs record a tracking event before switching; every switch is made
        // without animation.
        switch (v.getId()) {
            case R.id.main_tab_loan:
                setCurrentItem(0, false);
                return;
            case R.id.main_tab_strategy:
                setCurrentItem(1, false);
                return;
            case R.id.main_tab_ms:
                trackEvent("loan_officer_all");
                setCurrentItem(2, false);
                return;
            case R.id.main_tab_tools:
                trackEvent("LoanCalc");
                setCurrentItem(3, false);
                return;
            case R.id.main_tab_me:
                setCurrentItem(4, false);
                return;
            default:
                return;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the ad service started in setViewsValue, then clears the session caches and lets
        // App run its own teardown.
        stopFullAdService();
        SessionCleaner.clearAllCaches();
        ((App) getApplication()).doDestroy();
    }

    @Override
    public void onGlobalNotify(GlobalNotifier.GlobalEvent eventType, Object data) {
        switch (eventType) {
            case view_pager_switch:
                // data must be an Integer page index from 0 to 4. Unlike selectTabFromIntent this
                // value is not clamped, so any other index makes tabViews.get throw.
                int index = ((Integer) data).intValue();
                setCurrentItem(index, false);
                this.tabViews.get(index).setSelected(true);
                return;
            case login_conflict:
                // Clears the stored user, then broadcasts log_out with no payload.
                App.setUser(null);
                GlobalNotifier.getInstance().dispatchEmpty(GlobalNotifier.GlobalEvent.log_out);
                return;
            default:
                return;
        }
    }

    /**
     * Left empty so this screen adds no exit animation.
     */
    @Override
    protected void startOutAnim() {
    }

    @Override
    protected boolean needHandleKeyBackEvent() {
        // Returning true sends back presses to handleKeyBackEvent below.
        return true;
    }

    @Override
    protected void handleKeyBackEvent() {
        // The first back press only sets mPrepareExit and shows a toast asking for one more press;
        // the next press finishes. Nothing in this class resets the flag.
        if (this.mPrepareExit) {
            finish();
            return;
        }
        this.mPrepareExit = true;
        showToast("再按一次退出");
    }

    @Override
    protected void startInAnim() {
        // The screen fades in while the previous one holds still.
        startActSwitchAnim(R.anim.fade_in, R.anim.hold);
    }
}
