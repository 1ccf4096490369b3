package app.coroutine;

import f8.l_2;
import app.viewmodel.s_2;

/**
 * Because of how topKey is taken, it is never a ContextKey itself, so nested keys all share one
 * root key.
 */
public abstract class ContextKey implements Key {
    public ContextKey(Key baseKey, s_2 filter) {
        super();

        b2.c_2.p(baseKey, "baseKey");

        this.filter = filter;
        // a key built on another such key shares that key's base key
        this.topKey = baseKey instanceof ContextKey ? ((ContextKey)baseKey).topKey : baseKey;
    }

    public final l_2 filter;

    public final Key topKey;
}
