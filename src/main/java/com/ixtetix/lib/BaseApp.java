/*
 * Application base that runs shared setup on start. It stores two values that the concrete
 * subclass supplies, the app id and a push URL, in static fields read through static getters. It
 * also caches the user's GPS city, which is loaded lazily from AppStore and written back on each
 * set.
 */
package com.ixtetix.lib;

import com.android.a.c.f;
import com.ex.lib.AppEx;
import com.ex.lib.ex.FailedViewConfig;
import com.ixtetix.lib.activity.city.AppStore;
import com.ixtetix.lib.bean.GpsCity;
import com.ixtetix.lib.util.CityFilePaths;
import com.ixtetix.lib.view.FailedView;
import com.umeng.update.UmengUpdateAgent;
import com.umeng.update.UpdateConfig;

public abstract class BaseApp extends AppEx {

    public enum AppId {
        none,
        credit_circle,
        quike_loan
    }

    private static AppId sAppId = null;
    private static GpsCity sGpsCity;
    private static String sGeTuiPushUrl = null;

    @Override
    public void onCreate() {
        super.onCreate();

        // Runs first in setup and is passed the HTTP task directory.
        f.a(CityFilePaths.getHttpTaskDir());

        sAppId = initAppId();

        UpdateConfig.setDebug(com.ex.lib.LogUtils.isDebug());
        UmengUpdateAgent.setUpdateOnlyWifi(false);

        sGeTuiPushUrl = initGeTuiPushUrl();

        FailedViewConfig.setFailedViewClass(FailedView.class);
    }

    protected abstract AppId initAppId();
    protected abstract String initGeTuiPushUrl();

    public static int getAppId() {
        // Returns the enum ordinal, so none is 0, credit_circle is 1 and quike_loan is 2; it also
        // returns 0 before onCreate has set sAppId.
        return sAppId != null ? sAppId.ordinal() : 0;
    }

    public static String getGeTuiPushUrl() {
        return sGeTuiPushUrl;
    }

    public static GpsCity getGpsCity() {
        if (sGpsCity == null)
            sGpsCity = (GpsCity) AppStore.getInstance().getEnumsValue(GpsCity.class);
        return sGpsCity;
    }

    public static void setGpsCity(GpsCity city) {
        sGpsCity = city;
        AppStore.getInstance().save(sGpsCity);
    }

    /**
     * Only drops the cached city; the next getGpsCity call reads it again from AppStore.
     */
    public static void onDestroy() {
        sGpsCity = null;
    }
}
