// Stand-in for an androidx.arch.core internal (SafeIterableMap's iterator) that R8 merged into
// app.concurrent.TaskRunnable (mode 6, which the app never constructs).
package k;

import java.util.Iterator;
import java.util.Map;

public class e_2 implements Iterator<Map.Entry<Object, Object>> {
    private final Iterator<Map.Entry<Object, Object>> entries;

    public e_2(Iterator<Map.Entry<Object, Object>> entries) {
        this.entries = entries;
    }

    @Override
    public boolean hasNext() {
        return entries.hasNext();
    }

    @Override
    public Map.Entry<Object, Object> next() {
        return entries.next();
    }
}
