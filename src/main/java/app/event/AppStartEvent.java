package app.event;

import com.syradex.emu.logic.database.App;

/**
 * EventBus event posted when a local ROM has been installed or imported into the library (status
 * 5, ready to start), so screens showing that app can refresh it.
 */
public final class AppStartEvent {
    public final App app;

    public AppStartEvent(App app) {
        this.app = app;
    }
}
