// Recovered name of a served library's helper: the recovered code calls it under this name, and
// it hands each call on to androidx.lifecycle.Transformations.switchMap.
package results;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import kotlin.jvm.functions.Function1;

public final class ResultKt {
    private ResultKt() {
    }

    public static LiveData transform(LiveData source, Function1 switchMapFunction) {
        return Transformations.switchMap(source, switchMapFunction);
    }
}
