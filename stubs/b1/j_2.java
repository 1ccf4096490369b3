// Stand-in for a Room internal (an invalidation observer) that R8 merged into
// app.concurrent.TaskRunnable (mode 6, which the app never constructs).
package b1;

import java.util.Set;

public class j_2 {
    public void a(Set<String> tables) {
    }
}
