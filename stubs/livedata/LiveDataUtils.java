// Recovered name of a served library's helper: the recovered code calls it under this name, and
// it hands each call on to androidx.lifecycle.Transformations.switchMap.
package livedata;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import kotlin.jvm.functions.Function1;

public final class LiveDataUtils {
    private LiveDataUtils() {
    }

    // The mapper returns the LiveData of the request it starts (GiftActivity: the gift list).
    public static LiveData map(LiveData source, Function1 mapper) {
        return Transformations.switchMap(source, mapper);
    }
}
