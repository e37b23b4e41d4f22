/*
 * Wraps android.util.Log behind one static switch so that all logging through this class can be
 * turned off at once. Each method checks the shared enabled flag before calling Log. The methods
 * that mirror Log's int result return 0 instead when logging is off, and the others simply do
 * nothing.
 */
package lib.self;

import android.util.Log;

/**
 *日志
 */
public final class Logger {
    private final static String SEPARATOR = "=========";
    /**
     * Starts true, so logging is on until setEnabled(false) is called; the flag is static, so one
     * call affects every caller.
     */
    private static boolean enabled = true;

    private Logger() {
    }

    public static boolean isEnabled() {
        return enabled;
    }


    public static void setEnabled(boolean enabled) {
        Logger.enabled = enabled;
    }

    public static int verbose(String tag, String message) {
        // Returns what Log returns when enabled, otherwise 0, so callers cannot tell a disabled
        // logger from an empty write.
        return enabled ? Log.v(tag, message) : Defaults.ZERO;
    }

    public static int verbose(String tag, String message, Throwable throwable) {
        return enabled ? Log.v(tag, message, throwable) : Defaults.ZERO;
    }

    public static int debug(String tag, String message) {
        return enabled ? Log.d(tag, message) : Defaults.ZERO;
    }

    public static int debug(String tag, String message, Throwable throwable) {
        return enabled ? Log.d(tag, message, throwable) : Defaults.ZERO;
    }

    public static int info(String tag, String message) {
        return enabled ? Log.i(tag, message) : Defaults.ZERO;
    }

    public static int info(String tag, String message, Throwable throwable) {
        return enabled ? Log.i(tag, message, throwable) : Defaults.ZERO;
    }

    public static void error(String tag, String message, Throwable throwable) {
        if (enabled) {
            Log.e(tag, message, throwable);
        }
    }

    /**
     * The message is the exception's simple class name between two separators, e.g.
     * "=========IllegalStateException=========", and the stack trace goes with it.
     */
    public static void debugException(String tag, Throwable ex) {
        if (enabled) {
            Log.d(tag, SEPARATOR + ex.getClass().getSimpleName() + SEPARATOR, ex);
        }
    }

    public static void errorException(String tag, Throwable ex) {
        if (enabled) {
            Log.e(tag, SEPARATOR + ex.getClass().getSimpleName() + SEPARATOR, ex);
        }
    }

    public static void error(String tag, String message) {
        if (enabled) {
            Log.e(tag, message);
        }
    }

    public static void warn(String tag, String message) {
        if (enabled) {
            Log.w(tag, message);
        }
    }
}
