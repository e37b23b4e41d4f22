// Stand-in for the Umeng analytics SDK: there is no analytics service, so each event is recorded in
// the log (tag "MobclickAgent") and sent nowhere.
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

import java.util.Map;

public class MobclickAgent {

    public static void onEvent(Context context, String eventId) {
        onEvent(context, eventId, null);
    }

    public static void onEvent(Context context, String eventId, Map<String, String> data) {
        Log.d("MobclickAgent", eventId + " " + data);
    }
}
