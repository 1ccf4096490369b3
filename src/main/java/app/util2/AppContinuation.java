/*
 * Saves the suspended state of GameLauncher.prepareApp between resumptions: the app being
 * prepared, a state object and the last result. On resume, invokeSuspend stores the result, sets
 * the top bit of labelBits and calls prepareApp again with a null app and this continuation.
 */
package app.util2;

import com.syradex.emu.logic.database.App;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AppContinuation extends ContinuationImpl {
    public Object state;
    public App app;
    public Object result;
    public final GameLauncher source;
    public int labelBits;

    public AppContinuation(GameLauncher gameLauncher, Continuation continuation) {
        super(continuation);
        this.source = gameLauncher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return this.source.prepareApp(null, this);
    }
}
