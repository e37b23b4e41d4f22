// Stand-in for the Umeng analytics SDK: events are recorded in memory, in order, and sent nowhere.
package com.umeng.analytics;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MobclickAgent {

    public static class Event {
        public final String id;
        public final Map<String, String> data;

        Event(String id, Map<String, String> data) {
            this.id = id;
            this.data = data;
        }
    }

    private static final List<Event> events = new ArrayList<Event>();

    public static void onEvent(Context context, String eventId) {
        record(eventId, null);
    }

    public static void onEvent(Context context, String eventId, Map<String, String> data) {
        record(eventId, data == null ? null : new HashMap<String, String>(data));
    }

    public static synchronized List<Event> getEvents() {
        return new ArrayList<Event>(events);
    }

    private static synchronized void record(String eventId, Map<String, String> data) {
        events.add(new Event(eventId, data));
    }
}
