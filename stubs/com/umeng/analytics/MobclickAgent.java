/*
 * Stand-in for the Umeng analytics SDK (com.umeng.analytics.MobclickAgent), not served by the
 * registry: it keeps every event it is given in memory, in order, for a test to read, and sends
 * nothing. Only the members the app calls, plus getEvents/clearEvents for tests.
 */
package com.umeng.analytics;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class MobclickAgent {

    /** One recorded event: its id and its attributes (empty for onEvent). */
    public static final class Event {
        public final String id;
        public final Map<String, Object> attributes;

        Event(String id, Map<String, ?> attributes) {
            this.id = id;
            this.attributes = attributes == null
                    ? Collections.<String, Object>emptyMap()
                    : Collections.unmodifiableMap(new LinkedHashMap<String, Object>(attributes));
        }

        @Override
        public String toString() {
            return id + attributes;
        }
    }

    private static final List<Event> EVENTS = new ArrayList<>();
    private static int killProcessCount;

    public static void onEvent(Context context, String eventId) {
        record(new Event(eventId, null));
    }

    public static void onEventObject(Context context, String eventId, Map<String, Object> map) {
        record(new Event(eventId, map));
    }

    public static void onKillProcess(Context context) {
        synchronized (EVENTS) {
            killProcessCount++;
        }
    }

    /** Test hook: a copy of the events recorded so far, oldest first. */
    public static List<Event> getEvents() {
        synchronized (EVENTS) {
            return new ArrayList<>(EVENTS);
        }
    }

    /** Test hook: how often onKillProcess was called. */
    public static int getKillProcessCount() {
        synchronized (EVENTS) {
            return killProcessCount;
        }
    }

    /** Test hook: forgets the recorded events and kill calls. */
    public static void clearEvents() {
        synchronized (EVENTS) {
            EVENTS.clear();
            killProcessCount = 0;
        }
    }

    private static void record(Event event) {
        synchronized (EVENTS) {
            EVENTS.add(event);
        }
    }
}
