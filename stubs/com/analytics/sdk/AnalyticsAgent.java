// Stand-in for the com.analytics.sdk analytics service: events are recorded in memory, in order,
// and sent nowhere. com.c.a.a_2 (the same agent under an obfuscated name) records here too.
package com.analytics.sdk;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AnalyticsAgent {

    public static class Event {
        public final String id;
        public final String label;
        public final Map<String, String> data;

        Event(String id, String label, Map<String, String> data) {
            this.id = id;
            this.label = label;
            this.data = data;
        }
    }

    private static final List<Event> events = new ArrayList<Event>();

    public static void onEvent(Context context, String eventId) {
        record(eventId, null, null);
    }

    public static void onEvent(Context context, String eventId, String label, HashMap<String, String> data) {
        record(eventId, label, data == null ? null : new HashMap<String, String>(data));
    }

    public static synchronized List<Event> getEvents() {
        return new ArrayList<Event>(events);
    }

    private static synchronized void record(String eventId, String label, Map<String, String> data) {
        events.add(new Event(eventId, label, data));
    }
}
