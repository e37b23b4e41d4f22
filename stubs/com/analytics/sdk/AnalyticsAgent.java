// Stand-in for the com.analytics.sdk analytics service: there is no analytics service, so each event
// is recorded in the log (tag "AnalyticsAgent") and sent nowhere.
package com.analytics.sdk;

import android.content.Context;
import android.util.Log;

import java.util.HashMap;

public class AnalyticsAgent {

    public static void onEvent(Context context, String eventId) {
        onEvent(context, eventId, null, null);
    }

    public static void onEvent(Context context, String eventId, String label, HashMap<String, String> data) {
        Log.d("AnalyticsAgent", eventId + " " + label + " " + data);
    }
}
