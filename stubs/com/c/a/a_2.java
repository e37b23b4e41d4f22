// Stand-in for the analytics agent under its obfuscated name (same calls as
// com.analytics.sdk.AnalyticsAgent): hands each call on to AnalyticsAgent.
package com.c.a;

import android.content.Context;

import com.analytics.sdk.AnalyticsAgent;

import java.util.HashMap;

public class a_2 {

    public static void c(Context context, String eventId) {
        AnalyticsAgent.onEvent(context, eventId);
    }

    public static void a(Context context, String eventId, String label, HashMap<String, String> data) {
        AnalyticsAgent.onEvent(context, eventId, label, data);
    }
}
