package lib.net;

import android.util.Log;

/**
 * Log output of the network module.
 */
public final class Logger {

    private static final String TAG = "lib.net";

    private static boolean enabled = true;

    private Logger() {
    }

    public static boolean isEnabled() {
        return enabled;
    }

    public static void setEnabled(boolean enabled) {
        Logger.enabled = enabled;
    }

    public static void log(String message) {
        if (enabled) {
            Log.d(TAG, message);
        }
    }
}
