// Stand-in for an androidx.arch.core internal (SafeIterableMap, Room's observer map) that R8
// merged into app.concurrent.TaskRunnable (mode 6, which the app never constructs).
package k;

import java.util.LinkedHashMap;
import java.util.Map;

public class d_2 implements Iterable<Map.Entry<Object, Object>> {
    public final LinkedHashMap<Object, Object> map = new LinkedHashMap<>();

    @Override
    public e_2 iterator() {
        return new e_2(map.entrySet().iterator());
    }
}
