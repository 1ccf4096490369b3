// Stand-in for an androidx.fragment internal (a special effect's info) that R8 merged into
// app.concurrent.TaskRunnable (mode 2, which the app never constructs); a() completes the effect's
// operation.
package androidx.fragment.app;

public class i_2 {
    public x1_2 operation;

    public void a() {
        if (operation != null) {
            operation.a();
        }
    }
}
