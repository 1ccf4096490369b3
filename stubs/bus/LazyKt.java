// Recovered name of a served library's helper: the recovered code calls it under this name, and
// it hands each call on to org.greenrobot.eventbus.EventBus (the default bus).
package bus;

import org.greenrobot.eventbus.EventBus;

public final class LazyKt {
    private LazyKt() {
    }

    public static void post(Object event) {
        EventBus.getDefault().post(event);
    }
}
