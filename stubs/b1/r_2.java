// Stand-in for a Room internal (the multi-instance invalidation client, its tracker b) that R8
// merged into app.concurrent.TaskRunnable (mode 6, which the app never constructs).
package b1;

public class r_2 {
    public final m_2 b;

    public r_2(m_2 tracker) {
        this.b = tracker;
    }
}
