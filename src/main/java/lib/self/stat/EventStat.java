package lib.self.stat;

import android.content.Context;

import java.util.HashMap;

import lib.self.Logger;

/**
 * Usage events of the screens. No statistics service is bundled, so each event is written to the
 * log.
 */
public class EventStat {

    private static final String TAG = EventStat.class.getSimpleName();

    public static void onEvent(Context context, String event) {
        onEvent(context, event, null);
    }

    public static void onEvent(Context context, String event, HashMap<String, String> data) {
        Logger.debug(TAG, data == null ? event : event + " " + data);
    }
}
