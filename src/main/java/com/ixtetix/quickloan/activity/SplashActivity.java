/*
 * Startup screen that starts the location and push services, prepares the chat session for a
 * logged-in user, then leaves through goPast. goPast opens an ad screen when a cached full-screen
 * ad is currently in its time window, otherwise the intro guide while its flag is still set,
 * otherwise the main screen. The fields are filled by hasActiveFullAd and read by goPast only
 * after it has returned true.
 */
package com.ixtetix.quickloan.activity;

import android.content.Intent;

import com.easemob.chat.EMChat;
import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMGroupManager;
import com.ixtetix.calc.lib.activity.base.CalcSplashActivity;
import com.ixtetix.quickloan.App;
import com.ixtetix.quickloan.R;
import com.ixtetix.quickloan.activity.ad.AdActivity;
import com.ixtetix.quickloan.getui.GLPushIntentService;
import com.ixtetix.quickloan.prefs.ConfigPrefs;
import com.igexin.sdk.PushManager;

import java.util.ArrayList;

import lib.hd.ad.AdCache;
import lib.hd.b.item.ItemConfig;
import lib.hd.getui.BasePushService;
import lib.hd.services.LocationService;
import lib.hd.util.TimeUtils;
import lib.self.Logger;

public class SplashActivity extends CalcSplashActivity {
    /**
     * Filled by hasActiveFullAd; adIndex is meaningful only when that call returned true.
     */
    private ArrayList<ItemConfig> fullAdList;
    private int nowTime;
    private int adIndex;

    @Override
    public void initData() {
        super.initData();
        startService(LocationService.class);
        // The push service is initialized first, then the intent service that receives push
        // messages is registered.
        PushManager.getInstance().initialize(App.ct(), BasePushService.class);
        PushManager.getInstance().registerPushIntentService(App.ct(), GLPushIntentService.class);
        if (App.isLogin()) {
            // The flag defaults to true, so on the first launch that lacks it a logged-in user is
            // logged out of the app and of chat. The flag is then saved as false and the method
            // returns without loading chat data.
            if (ConfigPrefs.getInstance().getBoolean("first_run_version_30000", true)) {
                App.setUser(null);
                if (EMChat.getInstance().isLoggedIn()) {
                    EMChatManager.getInstance().logout();
                }
                ConfigPrefs.getInstance().save("first_run_version_30000", Boolean.valueOf(false));
                return;
            }
            // If loading groups or conversations throws anything, the error is logged and the user
            // is cleared, so the app continues logged out.
            try {
                EMGroupManager.getInstance().loadAllGroups();
                EMChatManager.getInstance().loadAllConversations();
            } catch (Exception e) {
                Logger.errorException(this.TAG, e);
                App.setUser(null);
            }
        }
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_splash;
    }

    @Override
    protected void goPast() {
        Intent intent = new Intent();
        // The ad wins over the guide; the ad screen still receives whether the guide should show.
        if (hasActiveFullAd()) {
            intent.putExtra("guideAd", this.fullAdList.get(this.adIndex));
            intent.putExtra("showNewTip", shouldShowNewTip());
            intent.setClass(this, AdActivity.class);
        } else if (shouldShowNewTip()) {
            intent.setClass(this, NewTipActivity.class);
        } else {
            intent.setClass(this, MainActivity.class);
        }
        startActivity(intent);
        // The splash is finished so going back from the next screen does not return here.
        finish();
    }

    // Looks for the first cached full-screen ad whose start/end window contains the current time.
    private boolean hasActiveFullAd() {
        // The ad list comes from the cache under "KFullAd"; when nothing is cached the result is
        // null and the method returns false.
        this.fullAdList = (ArrayList) AdCache.getInstance().getSerializable("KFullAd");
        // Time is in seconds, the same unit compared against each ad's start_time and end_time
        // below.
        this.nowTime = TimeUtils.currentTimeSeconds();
        if (this.fullAdList == null || this.fullAdList == null) {
            return false;
        }
        int i = 0;
        // Both ends of the window count. Example: with nowTime 1000, an ad with start 900 and end
        // 1000 matches, while one starting at 1001 is skipped. The first match wins and its index
        // is kept.
        while (i < this.fullAdList.size()) {
            ItemConfig item = this.fullAdList.get(i);
            int startTime = item.getInt(ItemConfig.ItemField.start_time).intValue();
            if (item.getInt(ItemConfig.ItemField.end_time).intValue() < this.nowTime || this.nowTime < startTime) {
                i++;
            } else {
                this.adIndex = i;
                return true;
            }
        }
        return false;
    }

    private boolean shouldShowNewTip() {
        // Defaults to true until NewTipActivity saves false under this key.
        return ConfigPrefs.getInstance().getBoolean("key_show_new_tip_3.00", true);
    }
}
