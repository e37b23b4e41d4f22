package lib.self.util;

public class TimeUtils {

    public static long secondsToMillis(long seconds) {
        return seconds * 1000;
    }

    /**
     * Whole seconds, the rest dropped: 59999 gives 59.
     */
    public static long millisToSeconds(long millis) {
        return millis / 1000;
    }
}
