package lib.self.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.util.List;

import lib.self.AppEx;
import lib.self.Logger;

public class DeviceUtil {
    private static final String TAG = DeviceUtil.class.getSimpleName();

    /**
     * Checks if the active network is a wifi connection.
     *
     * @param c
     * @return
     */
    public static boolean isWifiConnected(Context c) {
        ConnectivityManager cm = (ConnectivityManager) c
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        // No active network gives a null NetworkInfo, which returns false instead of throwing.
        return netInfo != null && netInfo.getType() == ConnectivityManager.TYPE_WIFI;
    }

    /**
     * Checks if there is an active network that is available.
     *
     * @return
     */
    public static boolean isNetworkAvailable() {
        ConnectivityManager cm = (ConnectivityManager) AppEx.ct()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        // A null NetworkInfo means there is no active network, which counts as unavailable.
        return netInfo != null && netInfo.isAvailable();
    }

    /**
     * Check if the current phone is in the aeroplane mode
     *
     * @param context
     * @return
     */
    @SuppressWarnings("deprecation")
    public static boolean isAirplaneModeOn(Context context) {
        // A missing setting reads as 0, which counts as off.
        return Settings.System.getInt(context.getContentResolver(),
                Settings.Global.AIRPLANE_MODE_ON, 0) != 0;
    }

    /**
     * Checks if the current device has the Google Play Store installed at the moment.
     *
     * @param c {@link android.content.Context}
     * @return boolean
     */
    public static boolean hasMarketInstalled(Context c) {
        boolean status = false;
        PackageManager pm = c.getPackageManager();
        // Flag 0 asks for no extra package details, since only packageName is compared. The loop
        // stops at the first match.
        List<PackageInfo> installedList = pm.getInstalledPackages(0);
        for (int i = 0; i < installedList.size(); i++) {
            if (installedList.get(i).packageName.equals("com.android.vending")) {
                status = true;
                break;
            }
        }
        return status;
    }

    /**
     * Get the current device's id, falling back to the subscriber id and then to a fixed id.
     *
     * @param ctx {@link android.content.Context}
     * @return String representing the id, or a fixed id if no id was able to be located.
     */
    public static String getDeviceId(Context ctx) {
        String deviceId = "";
        TelephonyManager mPhoneManage = (TelephonyManager) ctx
                .getSystemService(Context.TELEPHONY_SERVICE);
        try {
            // The fallback order is device id, then subscriber id, then the fixed id. An empty
            // subscriber id is returned as is; only null triggers the fixed id.
            deviceId = mPhoneManage.getDeviceId();
            if (deviceId == null || deviceId.equals("")) {
                deviceId = mPhoneManage.getSubscriberId();
                if (deviceId == null) {
                    deviceId = "35278404110901162";
                }
            }
        } catch (Exception e) {
            // Any failure yields the fixed id, including a SecurityException for a missing
            // phone-state permission or a null service.
            deviceId = "35278404110901162";
        }
        return deviceId;
    }

    /**
     * Check to see if external storage is mounted.
     * <p/>
     * See {@link android.os.Environment#getExternalStorageState()}
     *
     * @return true if the external storage state is {@link android.os.Environment#MEDIA_MOUNTED}
     */
    public static boolean isExternalStorageMounted() {
        boolean mExtStorageAvailable;
        String state = Environment.getExternalStorageState();

        if (Environment.MEDIA_MOUNTED.equals(state)) {
            // We can read and write the media
            mExtStorageAvailable = true;
        } else {
            mExtStorageAvailable = false;
        }
        return mExtStorageAvailable;
    }

    /**
     * Checks that external storage is mounted and not
     * {@link android.os.Environment#MEDIA_SHARED}.
     *
     * @return true if the external storage can be written to
     */
    public static boolean isExternalStorageWritable() {
        return isExternalStorageMounted() && (!Environment.getExternalStorageState().equals
                (Environment.MEDIA_SHARED));
    }

    public static String getMetaData(String name) {
        // A null name or a missing key returns null, but a failed package lookup returns "", so
        // callers must handle both.
        String result = null;
        if (name != null) {
            try {
                ApplicationInfo ai = AppEx.ct().getPackageManager()
                        .getApplicationInfo(AppEx.ct().getPackageName(),
                                PackageManager.GET_META_DATA);
                Bundle bundle = (ai != null ? ai.metaData : null);
                if (bundle != null) {
                    // getString returns null when the stored value is not a String, such as a
                    // numeric meta-data entry.
                    result = bundle.getString(name);
                }
            } catch (PackageManager.NameNotFoundException e) {
                Logger.errorException(TAG, e);
                result = "";
            }
        }
        return result;
    }

    public static void setMetaData(String name, String metaData) {
        if (TextUtil.isEmpty(name)) {
            return;
        }
        try {
            ApplicationInfo ai = AppEx.ct().getPackageManager()
                    .getApplicationInfo(AppEx.ct().getPackageName(),
                            PackageManager.GET_META_DATA);
            ai.metaData.putString(name, metaData);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    public static WifiInfo getWifiInfo() {
        WifiManager wifiManage = (WifiManager) AppEx.ct().getSystemService(
                Context.WIFI_SERVICE);
        return wifiManage.getConnectionInfo();
    }

    public static long getMaxMemory() {
        // This is the heap limit for the process in bytes, not the free memory.
        return Runtime.getRuntime().maxMemory();
    }

    public static int getSdkVersion() {
        int sdk = 0;
        try {
            sdk = Build.VERSION.SDK_INT;
        } catch (NumberFormatException e) {
            Logger.errorException(TAG, e);
        }
        return sdk;
    }

    public static String getBrand() {
        return Build.BRAND;
    }

    public static Intent getMarketIntent() {
        // 打开应用app所在的地址

        Intent intent = new Intent(Intent.ACTION_VIEW);
        String pn = AppEx.ct().getPackageName();
        String url = "market://details?id=" + pn;
        intent.setData(Uri.parse(url));
        PackageManager pm = AppEx.ct().getPackageManager();
        List<ResolveInfo> list = pm.queryIntentActivities(intent,
                PackageManager.MATCH_DEFAULT_ONLY);
        // When no app resolves the market: URI, this returns null instead of an intent that would
        // throw ActivityNotFoundException.
        if ((list == null) || (list.size() == 0)) {
            return null;
        }

        return intent;
    }

    public static String getModel() {
        // Spaces are removed, so "Abc X1" becomes "AbcX1".
        return Build.MODEL.replaceAll(" ", "");
    }

    public static String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    public static String getAppVersionName() {
        String versionName = "";
        try {
            // ---get the package info---
            PackageManager pm = AppEx.ct().getPackageManager();
            PackageInfo pi = pm.getPackageInfo(AppEx.ct().getPackageName(), 0);
            versionName = pi.versionName;
            // A null or empty versionName becomes "", and a failed lookup also leaves "".
            if (TextUtils.isEmpty(versionName)) {
                versionName = "";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return versionName;
    }

    public static int getAppVersionCode() {
        // -1 is returned when the package lookup fails.
        int versionCode = -1;
        try {
            // ---get the package info---
            PackageManager pm = AppEx.ct().getPackageManager();
            PackageInfo pi = pm.getPackageInfo(AppEx.ct().getPackageName(), 0);
            versionCode = pi.versionCode;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return versionCode;
    }
}
