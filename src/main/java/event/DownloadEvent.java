package event;

import com.syradex.emu.logic.database.App;
import com.syradex.emu.logic.model.DownloadInfo;

/** EventBus event posted when an app's download state or progress changes; lists and screens showing that app update its progress button. */
public final class DownloadEvent {

    public final App app;

    public DownloadEvent(App app) {
        this.app = app;
    }

    /** A download's progress (read as info by DownloadDialog and LoadingDialog2); app is null then. */
    public DownloadInfo info;

    public DownloadEvent(DownloadInfo info) {
        this.app = null;
        this.info = info;
    }
}
