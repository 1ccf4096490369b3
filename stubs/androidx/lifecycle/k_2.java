// Stand-in for lifecycle-livedata's CoroutineLiveData internal that R8 merged into the recovered
// androidx.lifecycle.i_2 (kind 0, the block runner's "done" callback), j_2 (the clearSource
// continuation) and k0_2 (the LiveDataScope); the app never constructs them, the served
// lifecycle-livedata keeps its own inside its jar.
package androidx.lifecycle;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public class k_2<T> extends MediatorLiveData<T> {
    /** The block runner; the "done" callback clears it. */
    public Object m;

    /** The source currently emitted into this live data (emitSource), if any. */
    public LiveData<T> emittedSource;

    /** clearSource: stops taking values from the emitted source. */
    public Object k(Continuation<? super Unit> completion) {
        LiveData<T> source = emittedSource;
        if (source != null) {
            removeSource(source);
            emittedSource = null;
        }
        return Unit.INSTANCE;
    }
}
