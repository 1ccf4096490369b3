/*
 * Holds one observable result stream and no logic of its own.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class SettingsViewModel extends ViewModel {
    public final MutableLiveData result = new MutableLiveData();
}
