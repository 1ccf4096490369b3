// Stand-in for a ConstraintLayout solver internal (the linear system: l(anchor) gives the anchor's
// variable, d(variable, value) fixes it) that R8 merged into app.util2.AppUtils2
// (resolveMatchParentDimension, which the app never calls).
package o;

import java.util.IdentityHashMap;
import java.util.Map;

public class d_2 {
    public final Map<Object, Object> variables = new IdentityHashMap<>();
    public final Map<Object, Integer> values = new IdentityHashMap<>();

    public Object l(Object anchor) {
        Object variable = variables.get(anchor);
        if (variable == null) {
            variable = new Object();
            variables.put(anchor, variable);
        }
        return variable;
    }

    public void d(Object variable, int value) {
        values.put(variable, value);
    }
}
