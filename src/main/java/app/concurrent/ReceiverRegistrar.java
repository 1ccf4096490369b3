/*
 * Manages a broadcast receiver whose events are forwarded to the abstract onEvent, and also acts
 * as a loader factory. The two fields change role with the constructor: for registration, receiver
 * holds the BroadcastReceiver and host a CompatDelegate, while createFetcher reads them as a
 * Context and a Class.
 */
package app.concurrent;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.net.Uri;

import java.io.File;

public abstract class ReceiverRegistrar implements loader.LoaderFactory {
    public Object receiver;
    public final Object host;

    @Override
    public final loader.Loader createFetcher(loader.LoaderRegistry registry) {
        // Builds File and Uri loaders for the host class from the registry and combines them in a
        // MediaStoreLoader.
        return new media.MediaStoreLoader((Context) this.receiver, registry.build(File.class, (Class) this.host), registry.build(Uri.class, (Class) this.host), (Class) this.host);
    }

    public final void register() {
        // Unregistering first keeps a receiver from being registered twice, and because unregister
        // leaves receiver null, each call creates a new ActionReceiver.
        unregister();
        IntentFilter createFilter = createFilter();
        // A null or action-less filter leaves nothing registered, since the old receiver was
        // already removed.
        if (createFilter == null || createFilter.countActions() == 0) {
            return;
        }
        if (((BroadcastReceiver) this.receiver) == null) {
            this.receiver = new ActionReceiver(0, this);
        }
        ((CompatDelegate) this.host).context.registerReceiver((BroadcastReceiver) this.receiver, createFilter);
    }

    public final void unregister() {
        BroadcastReceiver broadcastReceiver = (BroadcastReceiver) this.receiver;
        if (broadcastReceiver != null) {
            try {
                ((CompatDelegate) this.host).context.unregisterReceiver(broadcastReceiver);
            } catch (IllegalArgumentException e) {
                // Receiver was not registered; nothing to undo.
            }
            // Clearing the field marks the receiver as gone even when unregisterReceiver threw.
            this.receiver = null;
        }
    }

    public abstract IntentFilter createFilter();

    public abstract String getActionName() throws errors.ResolveException, errors.LookupException;

    public abstract int getType();

    public abstract void onEvent();

    public ReceiverRegistrar(CompatDelegate delegate) {
        this.receiver = null;
        this.host = delegate;
    }

    public ReceiverRegistrar(config.ConfigSource source) {
        this.receiver = source;
        this.host = new Preconditions(source);
    }

    public ReceiverRegistrar(Object obj, Object obj2) {
        this.receiver = obj;
        this.host = obj2;
    }
}
