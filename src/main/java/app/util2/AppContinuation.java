package app.util2;

import com.syradex.emu.logic.database.App;

import resumption.Resumable;
import suspension.SuspendFrame;

public final class AppContinuation extends SuspendFrame {
    public Object state;
    public App app;
    public Object result;
    public final GameLauncher source;
    public int labelBits;

    public AppContinuation(GameLauncher gameLauncher, Resumable continuation) {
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
