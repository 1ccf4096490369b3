// Recovered name of a served library's helper: the recovered code calls it under this name, and
// it hands each call on to org.greenrobot.eventbus.EventBus (the default bus).
package bus;

import org.greenrobot.eventbus.EventBus;

public final class ConnectionController {
    private static final ConnectionController DEFAULT = new ConnectionController();

    private ConnectionController() {
    }

    public static ConnectionController getDefault() {
        return DEFAULT;
    }

    public static ConnectionController getInstance() {
        return DEFAULT;
    }

    public void post(Object event) {
        EventBus.getDefault().post(event);
    }

    public void register(Object subscriber) {
        EventBus.getDefault().register(subscriber);
    }

    public void unregister(Object subscriber) {
        EventBus.getDefault().unregister(subscriber);
    }
}
