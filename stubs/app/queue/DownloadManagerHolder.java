// Recovered name of a served library's helper: the recovered code calls it under this name, and
// it hands each call on to com.liulishuo.filedownloader.FileDownloader (its singleton, getImpl()).
package app.queue;

import com.liulishuo.filedownloader.FileDownloader;

public final class DownloadManagerHolder {
    public static final FileDownloader instance = FileDownloader.getImpl();

    private DownloadManagerHolder() {
    }
}
