package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * Exposes one result stream; nothing in this class writes to it.
 */
public final class AccountViewModel extends ViewModel {
    public final MutableLiveData result = new MutableLiveData();
    // The activity centre's request trigger: the same stream (ActivityCenterActivity, b1_2.m).
    public final MutableLiveData activityRequest = this.result;
}
