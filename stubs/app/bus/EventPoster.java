// Recovered name of a served library's helper: the recovered code calls it under this name, and
// it hands each call on to org.greenrobot.eventbus.EventBus (the default bus).
package app.bus;

import org.greenrobot.eventbus.EventBus;

public final class EventPoster {
    private EventPoster() {
    }

    public static void post(Object event) {
        EventBus.getDefault().post(event);
    }
}
