package lib.hd;

import lib.hd.activity.city.GpsCityPrefs;
import lib.hd.b.zone.CityZoneConfig;
import lib.self.AppEx;

/**
 * Application base of the lib.hd apps: app type, Getui push host and the located (GPS) city.
 */
public abstract class BaseApp extends AppEx {

    /**
     * The ordinal is the app id sent to the server, so none, credit_circle and quick_loan give 0,
     * 1 and 2. Reordering the enum changes these numbers.
     */
    public enum AppType {
        none,
        credit_circle,
        quick_loan
    }

    private static final String KGpsCity = "gps_city";

    private static AppType sAppType = null;
    private static CityZoneConfig sGpsCity;
    private static String sGeTuiPushUrl = null;

    @Override
    public void onCreate() {
        super.onCreate();

        sAppType = initAppType();
        sGeTuiPushUrl = initGeTuiPushUrl();
    }

    protected abstract AppType initAppType();

    protected abstract String initGeTuiPushUrl();

    public static int getAppId() {
        // Before onCreate sets the type it gives 0 (none).
        return sAppType != null ? sAppType.ordinal() : 0;
    }

    public static String getGeTuiPushUrl() {
        return sGeTuiPushUrl;
    }

    public static CityZoneConfig getGpsCity() {
        // Loaded from the GPS city prefs on first read and cached; null until a city was located.
        if (sGpsCity == null)
            sGpsCity = (CityZoneConfig) GpsCityPrefs.getInstance().getEnumsValue(KGpsCity, CityZoneConfig.class);
        return sGpsCity;
    }

    public static void setGpsCity(CityZoneConfig city) {
        sGpsCity = city;
        GpsCityPrefs.getInstance().save(KGpsCity, sGpsCity);
    }
}
