package androidx.lifecycle;

import continuation.SuspendContinuation;
import coroutine.Completion;
import result.UnitResult;

public final class j_2 extends SuspendContinuation {

    public Object d;

    public int f;

    public final k_2 e;

    public j_2(k_2 owner, Completion completion) {
        super(completion);
        this.e = owner;
    }

    @Override
    public final Object invokeStep(Object obj) {
        // Stores the resumed value before the owner runs again, so it is already in place.
        this.d = obj;
        // Sets only the sign bit of f and keeps its lower bits, then passes this object to the
        // owner's k.
        this.f |= Integer.MIN_VALUE;
        this.e.k(this);
        return UnitResult.VALUE;
    }
}
