package lib.net;

/**
 * Log output of the network module, through the app's {@link lib.self.Logger} and its switch.
 */
public final class Logger {

    private static final String TAG = "lib.net";

    private Logger() {
    }

    public static boolean isEnabled() {
        return lib.self.Logger.isEnabled();
    }

    public static void log(String message) {
        lib.self.Logger.debug(TAG, message);
    }
}
