/*
 * Saves the suspended state of GameLauncher.prepareAll: the list being walked, its iterator and
 * the last result. On resume, invokeSuspend stores the result, sets the top bit of labelBits and
 * re-enters prepareAll with a null argument and this continuation.
 */
package app.util2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Iterator;
import java.util.List;

public final class ListContinuation extends ContinuationImpl {
    public GameLauncher state;
    public List items;
    public Iterator iterator;
    public Object result;
    public final GameLauncher source;
    public int labelBits;

    public ListContinuation(GameLauncher gameLauncher, Continuation continuation) {
        super(continuation);
        this.source = gameLauncher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return this.source.prepareAll(null, this);
    }
}
