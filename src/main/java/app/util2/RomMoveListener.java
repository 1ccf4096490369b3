/*
 * Unpacks a downloaded ROM archive when its download completes. It extracts the archive into a
 * hidden .lib folder under Roms on external storage, in a subfolder named by the app's
 * getMoniqileixing value, and then deletes the archive. Every other download callback does
 * nothing.
 */
package app.util2;

import android.os.Environment;

import com.liulishuo.filedownloader.DownloadTask;

import com.syradex.emu.logic.database.App;

import app.download.DownloadCallback;
import app.file.Logger;

import java.io.File;

public final class RomMoveListener extends DownloadCallback {
    public final App app;
    public final String filePath;

    public RomMoveListener(String filePath, App app) {
        super();
        this.filePath = filePath;
        this.app = app;
    }


    @Override
    public final void onProgress(DownloadTask downloadTask, int currentOffset, int totalLength) {
    }

    @Override
    public final void onStarted(DownloadTask downloadTask) {
    }

    @Override
    public final void onCompleted(DownloadTask downloadTask) {
        StringBuilder sb = new StringBuilder();
        sb.append(Environment.getExternalStorageDirectory());
        sb.append(File.separator);
        sb.append("Roms");
        sb.append(File.separator);
        sb.append(this.app.getMoniqileixing());
        sb.append(File.separator);
        sb.append(".lib");
        // For a value X, the destination is the external storage directory followed by
        // Roms/X/.lib. The archive at filePath is deleted only after unzip returns.
        Logger.unzip(this.filePath, sb.toString());
        new File(this.filePath).delete();
    }

    @Override
    public final void onFailed(DownloadTask downloadTask) {
    }

    @Override
    public final void onPaused(DownloadTask downloadTask) {
    }

    @Override
    public final void onPending() {
    }
}
