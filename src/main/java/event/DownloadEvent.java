package event;

import com.syradex.emu.logic.database.App;

/** EventBus event posted when an app's download state or progress changes; lists and screens showing that app update its progress button. */
public final class DownloadEvent {

    public final App app;

    public DownloadEvent(App app) {
        this.app = app;
    }
}
