package com.ixtetix.quickloan;

import android.content.Context;

import com.ixtetix.quickloan.api.ApiUrls;
import com.ixtetix.quickloan.bean.UserProfile;
import com.ixtetix.quickloan.bean.UserProfile.UserProfileField;
import com.ixtetix.quickloan.loandetail.UserPrefs;
import com.ixtetix.quickloan.prefs.ConfigPrefs;

import lib.hd.BaseApp;
import lib.hd.prefs.SpPrefsHolder;
import lib.net.request.Request;
import lib.self.AppConfig;
import lib.self.network.image.NetworkImageView;
import lib.self.util.TextUtil;

/**
 * The application: sets up the HTTP client, the image loader and the API environment, and keeps
 * the signed-in user. The user is stored in the "sp_user" prefs, so a login survives a restart;
 * its uid and key also go to SpPrefsHolder, where the request signing reads them.
 */
public class App extends BaseApp {

    private static final String KUser = "user";
    private static final int KImageMemoryCache = 8 * 1024 * 1024;

    private static UserProfile sUser;

    @Override
    public void onCreate() {
        // The mode of the build configuration (release: the SMS code is not filled in for the
        // user). Set first: BaseApp.onCreate builds the push host from it.
        ApiUrls.setDebugMode(AppConfig.DEBUG);
        super.onCreate();
        Request.init(this);
        NetworkImageView.initFresco(this, getCacheDir().getAbsolutePath(), KImageMemoryCache);
    }

    @Override
    protected AppType initAppType() {
        return AppType.quick_loan;
    }

    @Override
    protected String initGeTuiPushUrl() {
        return ApiUrls.applyEnvironment();
    }

    public static Context getContext() {
        return ct();
    }

    public static boolean isLogin() {
        return !TextUtil.isEmpty(getUserProfile().getString(UserProfileField.uid));
    }

    public static boolean isLoggedIn() {
        return isLogin();
    }

    /**
     * The signed-in user; an empty profile when nobody is signed in, never null. (Named so
     * because a static getUser() can't hide the framework's Context.getUser().)
     */
    public static UserProfile getUserProfile() {
        if (sUser == null) {
            sUser = (UserProfile) UserPrefs.getInstance().getEnumsValue(KUser, UserProfile.class);
            if (sUser == null) {
                sUser = new UserProfile();
            }
        }
        return sUser;
    }

    /**
     * The signed-in user, or null when nobody is signed in.
     */
    public static UserProfile getUserInfo() {
        return isLogin() ? getUserProfile() : null;
    }

    /**
     * Stores the user and signs requests with its uid and key; null signs out.
     */
    public static void setUser(UserProfile user) {
        sUser = user;
        if (user == null) {
            UserPrefs.getInstance().remove(KUser);
            SpPrefsHolder.getInstance().reset();
            return;
        }
        saveUser();
        // A login made by this version needs no logout on the next start (see SplashActivity).
        ConfigPrefs.getInstance().save(ConfigPrefs.keyFirstRunVersion, false);
        SpPrefsHolder.getInstance().save("uid", user.getString(UserProfileField.uid));
        SpPrefsHolder.getInstance().save("uid_key", user.getString(UserProfileField.key));
    }

    /**
     * Persists the current user after its fields were changed in place.
     */
    public static void saveUser() {
        UserPrefs.getInstance().save(KUser, getUserProfile());
    }

    /**
     * Drops the session state kept in memory; the next read loads it again.
     */
    public void doDestroy() {
        sUser = null;
    }
}
