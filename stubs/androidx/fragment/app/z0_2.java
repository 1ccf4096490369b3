// Recovered name of a served library's helper: the recovered code calls it under this name, and
// it hands each call on to androidx.fragment.app.FragmentManager (isLoggingEnabled).
package androidx.fragment.app;

public final class z0_2 {
    private z0_2() {
    }

    public static boolean K(int level) {
        return FragmentManager.isLoggingEnabled(level);
    }
}
