/*
 * Holds three independent observable streams, none of which is given a value here. Screens set and
 * observe them directly, and each stream keeps only its latest value.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class CommonViewModel extends ViewModel {
    public final MutableLiveData dataA = new MutableLiveData();
    public final MutableLiveData dataB = new MutableLiveData();
    public final MutableLiveData dataC;

    public CommonViewModel() {
        new MutableLiveData();
        new MutableLiveData();
        dataC = new MutableLiveData();
    }
}
