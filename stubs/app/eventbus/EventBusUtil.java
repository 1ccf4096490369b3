// Recovered name of a served library's helper: the recovered code calls it under this name, and
// it hands each call on to org.greenrobot.eventbus.EventBus (the default bus).
package app.eventbus;

import org.greenrobot.eventbus.EventBus;

public final class EventBusUtil {
    private EventBusUtil() {
    }

    public static void register(Object subscriber) {
        EventBus.getDefault().register(subscriber);
    }

    public static void unregister(Object subscriber) {
        EventBus.getDefault().unregister(subscriber);
    }
}
