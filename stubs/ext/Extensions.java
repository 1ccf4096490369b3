// Recovered name of a served library's helper: the recovered code calls it under this name, and
// it hands each call on to androidx.lifecycle.LifecycleOwnerKt and org.greenrobot.eventbus.EventBus.
package ext;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import org.greenrobot.eventbus.EventBus;

public final class Extensions {
    private Extensions() {
    }

    public static LifecycleCoroutineScope getLifecycleScope(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }

    public static void register(Object subscriber) {
        EventBus.getDefault().register(subscriber);
    }

    public static void unregister(Object subscriber) {
        EventBus.getDefault().unregister(subscriber);
    }
}
