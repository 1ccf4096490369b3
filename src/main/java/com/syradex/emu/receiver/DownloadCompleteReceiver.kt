/*
 * Handles the download manager's completion broadcast. It queries the finished download by id and,
 * when the download is an APK stored under a file URI, passes its local path to
 * AppLauncher.installApk. It checks the title suffix first and the media type second. The finally
 * block closes the cursor whenever the query returned one.
 */
package com.syradex.emu.receiver

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import installer.AppLauncher

class DownloadCompleteReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {

        if (intent.action == DownloadManager.ACTION_DOWNLOAD_COMPLETE) {
            // -1 is the fallback for a missing extra, so broadcasts without a download id are
            // skipped by the check below.
            val id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1)
            if (id != -1L) {
                val downloadManager =
                    context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
                var cursor: Cursor? = null
                try {
                    cursor = downloadManager.query(DownloadManager.Query().setFilterById(id))
                    // moveToFirst is false for an empty result, for example when the download
                    // entry was removed before this ran, and then nothing is installed.
                    if (cursor != null && cursor.moveToFirst()) {
                        val columnTitle = cursor.getColumnIndex(DownloadManager.COLUMN_TITLE)

                        if (columnTitle != -1) {
                            val title = cursor.getString(columnTitle)
                            // A title ending in .apk is enough for this first path, whatever the
                            // media type says.
                            if (title.endsWith(".apk")) {

                                val columnIndex = cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI)
                                if (columnIndex != -1) {
                                    val downloadedUriString = cursor.getString(columnIndex)

                                    if (downloadedUriString != null) {
                                        val downloadedUri = Uri.parse(downloadedUriString)
                                        if ("file" == downloadedUri.scheme) {
                                            downloadedUri.path?.let {
                                                AppLauncher.installApk(context, it)
                                            }
                                            // Returning here keeps the media-type branch from
                                            // calling installApk a second time for the same
                                            // download. A title match without a file URI falls
                                            // through to that branch instead.
                                            return
                                        }
                                    }
                                }
                            }
                        }

                        // This second path is reached when the title lacks .apk or no file URI was
                        // found above. It accepts the APK media type under any title.
                        val columnMime = cursor.getColumnIndex(DownloadManager.COLUMN_MEDIA_TYPE)
                        if (columnMime != -1) {
                            val mimeType = cursor.getString(columnMime)
                            if ("application/vnd.android.package-archive" == mimeType) {

                                val columnIndex = cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI)
                                if (columnIndex != -1) {
                                    val downloadedUriString = cursor.getString(columnIndex)

                                    if (downloadedUriString != null) {
                                        val downloadedUri = Uri.parse(downloadedUriString)
                                        // Only a file URI is turned into a path; any other scheme
                                        // is ignored, so content URIs install nothing.
                                        if ("file" == downloadedUri.scheme) {
                                            downloadedUri.path?.let {
                                                AppLauncher.installApk(context, it)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                } finally {
                    // Also runs after the early return above, so the cursor is released on every
                    // path.
                    cursor?.close()
                }
            }
        }
    }
}
