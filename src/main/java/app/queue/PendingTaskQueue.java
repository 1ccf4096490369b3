/*
 * Parks downloads that arrive while Connectivity.channel reports no connection, then hands them
 * back in flush. During a flush, a download whose queueId has a registered handler is requeued and
 * tracked again, and that handler gets message 3 once. Any download without a handler is restarted
 * instead. The pending list is read and changed only while holding its own lock.
 */
package app.queue;

import android.os.Handler;
import android.util.SparseArray;

import binding.BindingAdapters;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class PendingTaskQueue extends BaseQueue {
    public final ArrayList pending = new ArrayList();

    @Override
    public final void flush() {
        ChannelManager manager = DownloadManagerHolder.instance.getChannelManager();
        synchronized (this.pending) {
            List snapshot = (List) this.pending.clone();
            this.pending.clear();
            // Sized to the number of handlers, since at most one id per handler can be collected.
            ArrayList queueIds = new ArrayList(((SparseArray) manager.handlers).size());
            for (Job download : (List<Job>) snapshot) {
                int taskId = ((Preconditions) download).queueId;
                if ((((SparseArray) manager.handlers).get(taskId) != null)) {
                    Preconditions task = (Preconditions) download;
                    new ChannelManager(task);
                    task.requeue();
                    TaskStore.entries.track(task);
                    // This removes duplicate ids. For example, tasks with queue ids 2, 2 and 5
                    // give [2, 5], so only two messages are sent.
                    if (!queueIds.contains(taskId)) {
                        queueIds.add(taskId);
                    }
                } else {
                    ((Preconditions) download).restart();
                }
            }
            // wake every queue handler that got tasks back
            Iterator it = queueIds.iterator();
            while (it.hasNext()) {
                ((Handler) ((SparseArray) manager.handlers).get(((Integer) it.next()).intValue())).sendEmptyMessage(3);
            }
        }
    }

    /**
     * Returns false and takes the download out of pending if connected, or true once it is parked.
     * A download already pending is left unchanged but still returns true.
     */
    public final boolean enqueue(Preconditions download) {
        ChannelManager manager = Connectivity.channel;
        if (manager.isConnected()) {
            remove(download);
            return false;
        } else synchronized (this.pending) {
            // Checked again under the lock, because a connection may come up while waiting for the
            // lock. Without this, a download could be parked after connecting.
            if (manager.isConnected()) {
                remove(download);
                return false;
            } else {
                manager.setState(BindingAdapters.connecting);
                if (!this.pending.contains(download)) {
                    download.entry.status = 0;
                    ArrayList queue = (ArrayList) TaskStore.entries.items;
                    // attached is cleared only when TaskStore's list does not hold this download;
                    // an empty list counts as not holding it.
                    if (!(!queue.isEmpty() && queue.contains(download))) {
                        download.attached = false;
                    }
                    this.pending.add(download);
                }
                return true;
            }
        }
    }

    public final void remove(Preconditions download) {
        if (!this.pending.isEmpty()) {
            synchronized (this.pending) {
                this.pending.remove(download);
            }
        }
    }
}
