package androidx.appcompat.widget;

import android.os.Build;

import com.syradex.emu.ui.activity.retroactivity.RetroActivity;

import java.util.concurrent.CountDownLatch;

import com.liulishuo.filedownloader.DownloadTask;
import com.syradex.emu.MyApplication;
import com.syradex.emu.logic.model.DownloadInfo;
import org.greenrobot.eventbus.EventBus;
import app.util2.AppDownloadListener;
import event.DownloadEvent;

/**
 * Lambda: Runnables merged into one class; the id picks the body.
 * 17: RetroActivity.setSustainedPerformanceMode on the UI thread: applies the activity's flag to its
 * window, then counts the waiting caller's latch down.
 * 18: AppDownloadListener mode 1 (on the shared pool): an emulator plugin's download is done:
 * status 4 (completed), progress 100, an APK goes to the installer, then a DownloadEvent for the
 * dialogs and lists.
 */
public final class j_2 implements Runnable {
    public final Object target;
    public final int id;
    public final Object arg;

    public j_2(Object target, int id, Object arg) {
        this.target = target;
        this.id = id;
        this.arg = arg;
    }

    @Override
    public final void run() {
        switch (this.id) {
            case 17: {
                RetroActivity activity = (RetroActivity) this.target;
                CountDownLatch latch = (CountDownLatch) this.arg;
                if (Build.VERSION.SDK_INT >= 24) {
                    activity.getWindow().setSustainedPerformanceMode(activity.sustainedPerformanceMode);
                }
                latch.countDown();
                return;
            }
            case 18: {
                AppDownloadListener listener = (AppDownloadListener) this.target;
                DownloadTask task = (DownloadTask) this.arg;
                DownloadInfo info = (DownloadInfo) listener.target;
                info.setAppStatus(4);
                info.setDownloadId(task.getId());
                info.setProgress(100.0f);
                if ("apk".equals(info.getIsext())) {
                    launcher.AppLauncher.install(MyApplication.instance, info.getSavePath());
                }
                EventBus.getDefault().post(new DownloadEvent(info));
                return;
            }
            default:
                return;
        }
    }
}
