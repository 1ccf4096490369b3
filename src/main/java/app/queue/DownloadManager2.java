package app.queue;

import com.liulishuo.filedownloader.FileDownloader;

/**
 * The download engine's status of a url and path (FileDownloader's), as the recovered code asks
 * it statically; the engine itself is DownloadManagerHolder.instance.
 */
public final class DownloadManager2 {
    public static final Companion Companion = new Companion();

    /** The status byte FileDownloader keeps for url and path (-3 completed, 0 unknown). */
    public static byte getStatus(String url, String path) {
        return FileDownloader.getImpl().getStatus(url, path);
    }

    public static final class Companion {
        public final byte getStatus(String url, String path) {
            return DownloadManager2.getStatus(url, path);
        }
    }
}
