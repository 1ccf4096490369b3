// Stand-in for an androidx.fragment internal (SpecialEffectsController's operation) that R8 merged
// into app.concurrent.TaskRunnable (mode 2) and app.ui.callbacks2.DispatchListener, branches the app
// never takes; the served fragment library keeps it inside its jar. a() completes the operation.
package androidx.fragment.app;

public class x1_2 {
    public boolean completed;

    public void a() {
        completed = true;
    }
}
