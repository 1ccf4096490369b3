package app.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * Holds no state or methods of its own.
 */
public final class AboutViewModel extends ViewModel {
    /**
     * The key-overlay media of gameId, as NewKeySettingActivity asks for it (it ignores the answer).
     * No endpoint serves it (ApiService and the server have none), so nothing is requested and
     * the LiveData stays empty.
     */
    public final LiveData getMediaOverlay(String gameId) {
        return new MutableLiveData();
    }
}
