// Recovered name of a served library's helper: the recovered code calls it under this name, and
// it hands each call on to androidx.lifecycle.Transformations.switchMap.
package livedata;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import kotlin.jvm.functions.Function1;

public final class LiveDataTransforms {
    private LiveDataTransforms() {
    }

    // The mapper returns the LiveData of the request it starts (b1_2, MappingSource kinds).
    public static LiveData map(LiveData source, Function1 mapper) {
        return Transformations.switchMap(source, mapper);
    }
}
