/*
 * Lazily creates a single PrefsBase store named sp_config on the App.ct() context, and publishes
 * keys for the new tip, search history, GPS city, first-run version and first IM login. free drops
 * the cached instance so that the next getInstance builds a new one.
 */
package com.ixtetix.quickloan.prefs;

import android.content.Context;

import com.ixtetix.quickloan.App;

import lib.self.prefs.PrefsBase;

public class ConfigPrefs extends PrefsBase {

    private static final String prefName = "sp_config";

    public static final String keyShowNewTip = "key_show_new_tip_3.00";

    public static final String keySearchHistory = "search_history";

    public static final String keyGpsCity = "key_gps_city";
    public static final String keyFirstRunVersion = "first_run_version_30000";

    public static final String keyFirstLoginIm="first_login_im";

    private static ConfigPrefs instance = null;

    private ConfigPrefs(Context cxt, String prefName) {
	super(cxt, prefName);
    }

    public static ConfigPrefs getInstance() {
	if (instance == null) {
	    instance = new ConfigPrefs(App.ct(), prefName);
	}

	return instance;
    }

    @Override
    public void free() {
	instance = null;
    }
}
