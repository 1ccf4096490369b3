// Stand-in for an androidx.fragment internal (FragmentStrictMode, its default policy a) that R8
// merged into app.concurrent.TaskRunnable (mode 4, which the app never constructs).
package s0;

public final class c_2 {
    public static final b_2 a = new b_2();

    private c_2() {
    }
}
