package lib.hd.prefs;

import android.content.Context;

import lib.self.AppEx;
import lib.self.prefs.PrefsBase;

/**
 * Preferences file "sp_settings": the device id and key from device registration, the signed-in
 * user's id and key, and flags such as "sp_key_is_device_registered".
 */
public class SpPrefsHolder extends PrefsBase {

    private static final String PREFS_NAME = "sp_settings";

    private static final String KDid = "did";
    private static final String KDidKey = "did_key";
    private static final String KUid = "uid";
    private static final String KUidKey = "uid_key";

    private static SpPrefsHolder instance = null;

    public static synchronized SpPrefsHolder getInstance() {
        if (instance == null)
            instance = new SpPrefsHolder(AppEx.ct(), PREFS_NAME);
        return instance;
    }

    /**
     * The same preferences, for plain reads such as getBoolean(key, default).
     */
    public static SpPrefsHolder getPrefs() {
        return getInstance();
    }

    private SpPrefsHolder(Context cxt, String name) {
        super(cxt, name);
    }

    public String getDid() {
        return getString(KDid);
    }

    public void setDid(String did) {
        save(KDid, did);
    }

    public String getDidKey() {
        return getString(KDidKey);
    }

    /** The key registration hands out with the did. */
    public void setKey(String key) {
        save(KDidKey, key);
    }

    public String getUid() {
        return getString(KUid);
    }

    public String getUidKey() {
        return getString(KUidKey);
    }

    /**
     * The id feedback is sent under ("did"): the registered device id.
     */
    public String getUserId() {
        return getDid();
    }

    /**
     * Forgets the signed-in user; the device registration stays.
     */
    public void reset() {
        remove(KUid);
        remove(KUidKey);
    }

    @Override
    public void free() {
        // Only drops the shared reference. The next getInstance() builds a fresh instance.
        instance = null;
    }
}
