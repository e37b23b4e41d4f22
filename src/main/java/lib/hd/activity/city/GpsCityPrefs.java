/*
 * Preferences store named sp_gpscity_config, reached through a lazily built shared instance on the
 * context from BaseApp.ct().
 */
package lib.hd.activity.city;

import android.content.Context;

import lib.hd.BaseApp;
import lib.self.prefs.PrefsBase;

public class GpsCityPrefs extends PrefsBase {

    private static final String PREF_NAME = "sp_gpscity_config";
    private static GpsCityPrefs instance = null;

    /**
     * Synchronized so concurrent first calls build only one instance.
     */
    public static synchronized GpsCityPrefs getInstance() {
        if (null == instance) {
            instance = new GpsCityPrefs(BaseApp.ct(), PREF_NAME);
        }
        return instance;
    }

    public GpsCityPrefs(Context context, String prefName) {
        super(context, prefName);
    }

    @Override
    public void free() {
    }
}
