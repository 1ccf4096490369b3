/*
 * Coroutine body that hands one file to MainActivity.loadRomFile; CopyAssetCoroutine launches it
 * on the main dispatcher once the asset copy is done. create drops the scope argument, since the
 * body needs only the activity and the file, and invoke runs the new instance at once.
 */
package app.ui.callbacks;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import com.syradex.emu.ui.activity.MainActivity;

import java.io.File;

public final class LoadFileCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainActivity activity;
    public final File file;

    public LoadFileCoroutine(MainActivity mainActivity, File file, Continuation continuation) {
        super(2, continuation);
        this.activity = mainActivity;
        this.file = file;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadFileCoroutine(this.activity, this.file, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        LoadFileCoroutine loadFileCoroutine = (LoadFileCoroutine) create((CoroutineScope) obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        loadFileCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure the coroutine was resumed with is rethrown before loading.
        ResultKt.throwOnFailure(obj);
        int defaultState = MainActivity.DEFAULT_STATE;
        // Runs on whatever dispatcher the launch chose; when launched from CopyAssetCoroutine,
        // that is the main one.
        this.activity.loadRomFile(this.file);
        return Unit.INSTANCE;
    }
}
