// Stand-in for a Room internal (the invalidation tracker, its observer map j) that R8 merged into
// app.concurrent.TaskRunnable (mode 6, which the app never constructs).
package b1;

public class m_2 {
    public final k.d_2 j = new k.d_2();
}
