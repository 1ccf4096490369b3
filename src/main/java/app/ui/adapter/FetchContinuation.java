/*
 * Resumes DownloadListAdapter.downloadSelected: when the awaited result arrives, invokeSuspend
 * stores it, sets the sign bit of label and calls downloadSelected again with this same object as
 * its continuation.
 */
package app.ui.adapter;

import app.coroutine.Continuation;
import app.coroutine.ContinuationImpl;

import com.syradex.emu.logic.database.App;

import java.util.Iterator;

// Suspend state of DownloadListAdapter.downloadSelected
public final class FetchContinuation extends ContinuationImpl {
    public DownloadListAdapter owner;

    public App app;

    public Iterator iterator;

    public Object result;
    public int label;
    public final DownloadListAdapter host;

    public FetchContinuation(DownloadListAdapter host, Continuation continuation2) {
        super(continuation2);
        this.host = host;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the sign bit is set; the lower bits of label stay as they were.
        this.label |= Integer.MIN_VALUE;
        return host.downloadSelected(this);
    }
}
