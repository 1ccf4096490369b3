/*
 * Handles download task callbacks by writing the status, task ID, progress, byte counts and speed
 * onto a target object and announcing each change with a DownloadEvent. In mode 0 the target is an
 * App, which is also persisted through AppRepository. Any other mode targets a DownloadInfo, which
 * the start, progress, failure and pause handlers announce but never save. AppActionHelper reads
 * the stored status codes to choose what the next tap does. Progress saves and events are
 * throttled per listener instance through lastNotifyTime.
 */
package app.util2;

import android.content.Context;

import app.dao.AppRepository;
import com.liulishuo.filedownloader.DownloadTask;

import com.syradex.emu.MyApplication;
import com.syradex.emu.logic.database.App;
import com.syradex.emu.logic.model.DownloadInfo;

import event.DownloadEvent;
import app.download.DownloadCallback;
import app.bus.EventDispatcher;
import app.launch.AppLauncher;

import java.util.Date;
import java.util.concurrent.ThreadPoolExecutor;

public final class AppDownloadListener extends DownloadCallback {
    /**
     * Starts at -1, so the first progress callback always passes the 150 ms check.
     */
    public long lastNotifyTime = -1;
    /**
     * Holds an App when mode is 0 and a DownloadInfo otherwise. Each callback casts to the type
     * that matches the mode, so a mismatched pair throws ClassCastException.
     */
    public final Object target;
    public final int mode;

    public AppDownloadListener(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onProgress(DownloadTask downloadTask, int currentOffset, int totalLength) {
        int mode=this.mode;
        Object target=this.target;

        switch(mode){
            case 0:
                App app = (App) target;
                app.setAppStatus(3);
                app.setDownloadId(downloadTask.getId());
                // Progress is a percentage of bytes: 512 of 2048 gives 25.0. The cast applies to
                // currentOffset before the division, so the division is done in float. An unknown
                // total (-1) or a zero offset gives 0.
                app.setProgress(totalLength != -1 && currentOffset != 0 ? (float) currentOffset / totalLength * 100 : 0.0f);
                app.mCurrentSize = currentOffset;
                app.mTotalSize = totalLength;
                app.speed = downloadTask.getSpeed();

                // Save and notify at most once every 150 ms
                long now = System.currentTimeMillis();
                if (now - this.lastNotifyTime > 150) {
                    this.lastNotifyTime = now;
                    AppRepository.saveAppAsync(app);
                    EventDispatcher.post(new DownloadEvent(app));
                }
                break;
            default:
                DownloadInfo info = (DownloadInfo) target;
                info.setAppStatus(3);
                info.setDownloadId(downloadTask.getId());
                info.setProgress(totalLength != -1 && currentOffset != 0 ? (float) currentOffset / totalLength * 100 : 0.0f);
                info.mCurrentSize = currentOffset;
                info.mTotalSize = totalLength;
                info.speed = downloadTask.getSpeed();

                long currentTime = System.currentTimeMillis();
                // Uses the same 150 ms throttle as the App branch, but only the event is posted,
                // since DownloadInfo is not persisted here.
                if (currentTime - this.lastNotifyTime > 150) {
                    this.lastNotifyTime = currentTime;
                    EventDispatcher.post(new DownloadEvent(info));
                }
                break;
        }
    }

    @Override
    public final void onStarted(DownloadTask downloadTask) {
        int mode=this.mode;
        Object target=this.target;
        switch(mode){
            case 0:
                App app = (App) target;
                // Status 6 means started. Status 6 and status 3 both make the next tap in
                // AppActionHelper pause the task ID stored here.
                app.setAppStatus(6);
                app.setDownloadId(downloadTask.getId());
                AppRepository.saveAppAsync(app);
                EventDispatcher.post(new DownloadEvent(app));
                break;
            default:
                DownloadInfo info = (DownloadInfo) target;
                info.setAppStatus(6);
                info.setDownloadId(downloadTask.getId());
                EventDispatcher.post(new DownloadEvent(info));
                break;
        }
    }

    @Override
    public final void onCompleted(DownloadTask downloadTask) {
        int mode=this.mode;
        Object target=this.target;

        switch(mode){
            case 0:
                App app = (App) target;
                Context context = MyApplication.instance;
                // This runs before status 4 and progress 100 are set, so handleDownloaded sees the
                // App with its earlier status and progress.
                AppLauncher.handleDownloaded(context, app);
                app.setAppStatus(4);
                app.setDownloadId(downloadTask.getId());
                app.setProgress(100.0f);
                // The save time is stored as epoch milliseconds in string form.
                app.setSaveTime("" + new Date().getTime());
                // An emulator game's unpacked ROM makes it launchable (status 5), as AppDetailActivity
                // case 1 does with a ROM already on disk.
                if (AppUtils.isRomDownloaded(app)) {
                    app.setAppStatus(5);
                    app.setRomPath(AppUtils.getRomPath(app));
                }
                AppRepository.saveAppAsync(app);
                EventDispatcher.post(new DownloadEvent(app));
                break;
            default:
                ((ThreadPoolExecutor) SharedScopes.scope.getValue()).execute(new androidx.appcompat.widget.j_2(this, 18, downloadTask));
                break;
        }
    }

    @Override
    public final void onFailed(DownloadTask downloadTask) {
        int mode=this.mode;
        Object target=this.target;
        switch(mode){
            case 0:
                App app = (App) target;
                app.setAppStatus(9);
                app.setDownloadId(downloadTask.getId());
                AppRepository.saveAppAsync(app);
                EventDispatcher.post(new DownloadEvent(app));
                break;
            default:
                DownloadInfo info = (DownloadInfo) target;
                info.setAppStatus(9);
                info.setDownloadId(downloadTask.getId());
                EventDispatcher.post(new DownloadEvent(info));
                break;
        }
    }

    @Override
    public final void onPaused(DownloadTask downloadTask) {
        int mode=this.mode;
        Object target=this.target;

        switch(mode){
            case 0:
                App app = (App) target;
                app.setAppStatus(2);
                app.setDownloadId(downloadTask.getId());
                AppRepository.saveAppAsync(app);
                EventDispatcher.post(new DownloadEvent(app));
                break;
            default:
                DownloadInfo info = (DownloadInfo) target;
                info.setAppStatus(2);
                info.setDownloadId(downloadTask.getId());
                EventDispatcher.post(new DownloadEvent(info));
                break;
        }
    }

    @Override
    public final void onPending() {}
}
