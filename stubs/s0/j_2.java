// Stand-in for an androidx.fragment internal (FragmentStrictMode's violation) that R8 merged into
// app.concurrent.TaskRunnable (mode 4, which the app never constructs).
package s0;

public class j_2 extends RuntimeException {
    public j_2(String message) {
        super(message);
    }
}
