// Recovered name of a served library's helper: the recovered code calls it under this name, and
// it hands each call on to org.greenrobot.eventbus.EventBus.getDefault.
package controller;

import org.greenrobot.eventbus.EventBus;

public final class ConnectionController {
    private ConnectionController() {
    }

    public static EventBus getInstance() {
        return EventBus.getDefault();
    }
}
