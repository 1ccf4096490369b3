/*
 * Publishes a one-entry map holding the given type on result each time setType is called. The
 * value may be null and is then stored as a null value.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import kotlin.Pair;
import app.util.AppUtil;

public final class TypeViewModel extends ViewModel {
    public final MutableLiveData result = new MutableLiveData();

    public final void setType(String type) {
        this.result.setValue(AppUtil.pairToMap(new Pair("type", type)));
    }
}
