package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * Exposes result and status streams; nothing here writes to either.
 */
public final class FriendsViewModel extends ViewModel {
    public final MutableLiveData result = new MutableLiveData();
    public final MutableLiveData status = new MutableLiveData();
    // The game detail's requests under the names AppDetailResponseHandler sets them by: the tag
    // games request {game_id, tagname} is status (b1_2.o), the cheats request {game_id} is result
    // (b1_2.n).
    public final MutableLiveData tagRequest = this.status;
    public final MutableLiveData gameRequest = this.result;
}
