// Recovered name of a served library's helper: the recovered code calls it under this name, and
// it hands each call on to kotlin.LazyKt.lazy, androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope
// and org.greenrobot.eventbus.EventBus's default bus (attachAdapter / detachAdapter).
package common;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import org.greenrobot.eventbus.EventBus;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

public final class LazyKt {
    private LazyKt() {
    }

    public static Lazy lazy(Function0 initializer) {
        return kotlin.LazyKt.lazy(initializer);
    }

    public static LifecycleCoroutineScope getLifecycleScope(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }

    // Registers the adapter on the default bus (it subscribes to the download events), once.
    public static void attachAdapter(Object subscriber) {
        EventBus bus = EventBus.getDefault();
        if (!bus.isRegistered(subscriber)) {
            bus.register(subscriber);
        }
    }

    public static void detachAdapter(Object subscriber) {
        EventBus.getDefault().unregister(subscriber);
    }
}
