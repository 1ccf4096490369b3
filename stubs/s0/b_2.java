// Stand-in for an androidx.fragment internal (FragmentStrictMode's policy) that R8 merged into
// app.concurrent.TaskRunnable (mode 4, which the app never constructs).
package s0;

public class b_2 {
}
