/*
 * Holds resumable state for ImportLocalAppActivity.importSelectedApps: an activity, an iterator
 * and an App, alongside the resume value and a state word. Resuming re-enters that function with
 * this object.
 */
package app.ui.callbacks;

import com.syradex.emu.logic.database.App;
import com.syradex.emu.ui.activity.ImportLocalAppActivity;

import java.util.Iterator;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ImportLocalAppContinuation extends ContinuationImpl {
    public ImportLocalAppActivity currentActivity;
    public Iterator iterator;
    public App currentApp;
    public Object result;
    public int state;
    public final ImportLocalAppActivity activity;

    public ImportLocalAppContinuation(ImportLocalAppActivity activity, Continuation continuation) {
        super(continuation);
        this.activity = activity;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the continuation as resumed before re-entering the suspend function.
        this.state |= Integer.MIN_VALUE;
        return ImportLocalAppActivity.importSelectedApps(activity, this);
    }
}
