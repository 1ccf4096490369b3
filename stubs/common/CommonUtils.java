// Recovered name of a served library's helper: the recovered code calls it under this name, and
// it hands each call on to androidx.lifecycle.Transformations.switchMap.
package common;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import kotlin.jvm.functions.Function1;

public final class CommonUtils {
    private CommonUtils() {
    }

    public static LiveData map(LiveData source, Function1 switchMapFunction) {
        return Transformations.switchMap(source, switchMapFunction);
    }
}
