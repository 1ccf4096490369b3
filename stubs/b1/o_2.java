// Stand-in for a Room internal (the multi-instance client's own observer, which TaskRunnable mode 6
// skips) that R8 merged into app.concurrent.TaskRunnable (mode 6, never constructed).
package b1;

public class o_2 extends j_2 {
}
