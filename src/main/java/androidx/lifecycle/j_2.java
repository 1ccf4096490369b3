/*
 * Keeps the suspended state of k_2.k. invokeSuspend stores the resumed result in d, sets the sign
 * bit of label f as the resume flag, and calls k again with itself.
 */
package androidx.lifecycle;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class j_2 extends ContinuationImpl {

    public Object d;

    public int f;

    public final k_2 e;

    public j_2(k_2 owner, Continuation completion) {
        super(completion);
        this.e = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.d = obj;
        this.f |= Integer.MIN_VALUE;
        return this.e.k(this);
    }
}
