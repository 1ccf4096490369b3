// Stand-in for a Room internal (an observer's wrapper) that R8 merged into
// app.concurrent.TaskRunnable (mode 6, which the app never constructs): b(tables) hands the tables
// the observer watches on to it.
package b1;

import java.util.LinkedHashSet;
import java.util.Set;

public class k_2 {
    public final j_2 a;
    public final Set<String> c;

    public k_2(j_2 observer, Set<String> tableNames) {
        this.a = observer;
        this.c = tableNames;
    }

    public void b(String[] tables) {
        Set<String> hit = new LinkedHashSet<>();
        for (String table : tables) {
            for (String name : c) {
                if (name.equalsIgnoreCase(table)) {
                    hit.add(name);
                }
            }
        }
        if (!hit.isEmpty()) {
            a.a(hit);
        }
    }
}
