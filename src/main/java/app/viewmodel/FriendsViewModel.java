package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * Exposes result and status streams; nothing here writes to either.
 */
public final class FriendsViewModel extends ViewModel {
    public final MutableLiveData result = new MutableLiveData();
    public final MutableLiveData status = new MutableLiveData();
}
