// Recovered name of a served library's helper: the recovered code calls it under this name, and
// it hands each call on to androidx.lifecycle.Transformations.switchMap.
package app.coroutines;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Transformations;

import kotlin.jvm.functions.Function1;

public final class Transforms {
    private Transforms() {
    }

    // Transformations.switchMap builds its result as a MediatorLiveData.
    public static MediatorLiveData switchMap(LiveData source, Function1 switchMapFunction) {
        return (MediatorLiveData) Transformations.switchMap(source, switchMapFunction);
    }
}
