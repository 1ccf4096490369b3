// Stand-in for a ConstraintLayout solver internal (an anchor: its margin g and solver variable i)
// that R8 merged into app.util2.AppUtils2 (resolveMatchParentDimension, which the app never calls);
// the served constraintlayout keeps it inside its jar.
package q;

public class d_2 {
    public int g;
    public Object i;
}
