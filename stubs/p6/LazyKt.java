// Recovered name of a served library's helper: the recovered code calls it under this name, and
// it hands each call on to org.greenrobot.eventbus.EventBus's default bus.
package p6;

import org.greenrobot.eventbus.EventBus;

public final class LazyKt {
    private LazyKt() {
    }

    // Registers the adapter on the default bus (it subscribes to the download events), once.
    public static void setupAdapter(Object subscriber) {
        EventBus bus = EventBus.getDefault();
        if (!bus.isRegistered(subscriber)) {
            bus.register(subscriber);
        }
    }
}
