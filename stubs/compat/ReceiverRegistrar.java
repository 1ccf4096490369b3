// Stand-in for an AppCompat internal (the night-mode manager's broadcast registrar) that R8 merged
// into app.concurrent.ActionReceiver (kind 0, which only the registrar itself constructs). The
// recovered copy, src/main/java/app/concurrent/ReceiverRegistrar.java, stays out of the build (a
// copy of library code); ActionReceiver imports this class, which keeps the one member it calls.
package compat;

public abstract class ReceiverRegistrar {
    public abstract void onEvent();
}
