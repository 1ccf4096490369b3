// Stand-in for a ConstraintLayout solver internal (a widget: its anchors I, J, K, L, M, the
// per-axis behaviours p0, resolved positions and sizes) that R8 merged into app.util2.AppUtils2
// (resolveMatchParentDimension, which the app never calls).
package q;

public class e_2 {
    public final d_2 I = new d_2();
    public final d_2 J = new d_2();
    public final d_2 K = new d_2();
    public final d_2 L = new d_2();
    public final d_2 M = new d_2();
    public int[] p0 = new int[2];
    public int o_3 = -1;
    public int p = -1;
    public int Y;
    public int Z;
    public int U;
    public int V;
    public int a0;
    public int b0;
    public int c0;
    public int g0;
}
