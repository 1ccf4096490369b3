package com.bumptech.glide;

import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;

import kotlin.ExceptionsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * Not a Glide class: the built app merged several of its own helpers under this name.
 * - g / e: start a download of url into the file path, reported to the listener (FileDownloader),
 *   and drop a download (failed or cancelled) with its temporary file.
 * - k: launch a coroutine (kotlinx launch with its default arguments: mask bit 1 = default
 *   context, bit 2 = default start).
 * - b: add a suppressed exception (kotlin addSuppressed).
 */
public final class e_2 {
    private e_2() {
    }

    /** Starts downloading url into the file at path; returns the download id. */
    public static int g(String url, String path, FileDownloadListener listener) {
        return FileDownloader.getImpl().create(url).setPath(path).setListener(listener).start();
    }

    /** Drops the download with this id and its temporary file. */
    public static boolean e(int downloadId, String path) {
        return FileDownloader.getImpl().clear(downloadId, path);
    }

    public static Job k(CoroutineScope scope, CoroutineContext context, int start, Function2 block, int mask) {
        CoroutineContext ctx = (mask & 1) != 0 || context == null ? EmptyCoroutineContext.INSTANCE : context;
        CoroutineStart st = (mask & 2) != 0 ? CoroutineStart.DEFAULT : CoroutineStart.values()[start];
        return BuildersKt.launch(scope, ctx, st, block);
    }

    public static void b(Throwable throwable, Throwable exception) {
        ExceptionsKt.addSuppressed(throwable, exception);
    }
}
