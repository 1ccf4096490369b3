package app.download;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.DownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;

/**
 * The app's download listener (AppDownloadListener, RomMoveListener, LibDownloadCallback,
 * EmulatorDownloadCallback): FileDownloader's callbacks handed on as the app's six steps. An error
 * counts as a failure; warn (the same task already running) is ignored. FileDownloader creates
 * every task as a DownloadTask, so the task is handed on as one.
 */
public abstract class DownloadCallback extends FileDownloadListener {

    public void onPending() {
    }

    public void onStarted(DownloadTask downloadTask) {
    }

    public void onProgress(DownloadTask downloadTask, int currentOffset, int totalLength) {
    }

    public void onCompleted(DownloadTask downloadTask) {
    }

    public void onFailed(DownloadTask downloadTask) {
    }

    public void onPaused(DownloadTask downloadTask) {
    }

    @Override
    protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
        onPending();
    }

    @Override
    protected void started(BaseDownloadTask task) {
        onStarted((DownloadTask) task);
    }

    @Override
    protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
        onProgress((DownloadTask) task, soFarBytes, totalBytes);
    }

    @Override
    protected void completed(BaseDownloadTask task) {
        onCompleted((DownloadTask) task);
    }

    @Override
    protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
        onPaused((DownloadTask) task);
    }

    @Override
    protected void error(BaseDownloadTask task, Throwable e) {
        onFailed((DownloadTask) task);
    }

    @Override
    protected void warn(BaseDownloadTask task) {
    }
}
