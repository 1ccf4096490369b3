// Stand-in for an androidx.fragment internal (a transition's info, a kind of i_2) that R8 merged
// into app.concurrent.TaskRunnable (mode 2, which the app never constructs).
package androidx.fragment.app;

public class j_2 extends i_2 {
}
