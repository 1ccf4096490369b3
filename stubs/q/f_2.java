// Stand-in for a ConstraintLayout solver internal (the widget container: q() its width, l() its
// height) that R8 merged into app.util2.AppUtils2 (resolveMatchParentDimension, never called).
package q;

public class f_2 extends e_2 {
    public int q() {
        return U;
    }

    public int l() {
        return V;
    }
}
