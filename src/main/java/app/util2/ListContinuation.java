package app.util2;

import resumption.Resumable;
import suspension.SuspendFrame;

import java.util.Iterator;
import java.util.List;

public final class ListContinuation extends SuspendFrame {
    public GameLauncher state;
    public List items;
    public Iterator iterator;
    public Object result;
    public final GameLauncher source;
    public int labelBits;

    public ListContinuation(GameLauncher gameLauncher, Resumable continuation) {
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
