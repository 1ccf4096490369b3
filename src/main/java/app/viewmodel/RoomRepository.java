package app.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import app.collection.Maps;
import app.core.AppSettings;
import app.core.Pair2;
import app.coroutines.DispatcherPool;
import app.dao.AppRepository;
import app.dao.MapFetchRequest;
import app.util.NullChecks;

/**
 * Room calls that each build a request map and return its LiveData, loaded on the io dispatcher.
 */
public final class RoomRepository extends ViewModel {
    /**
     * All three ids must be non-null. Password, username, ipaddress and logo are always sent
     * empty, and type is always "invalid".
     */
    public static LiveData createRoom(String unionId, String roomId, String gameId) {
        NullChecks.checkNotNullParameter(unionId, "unionId");
        NullChecks.checkNotNullParameter(roomId, "roomId");
        NullChecks.checkNotNullParameter(gameId, "gameId");
        AppSettings appSettings = AppRepository.primaryDb;
        return AppRepository.createLiveData(DispatcherPool.io, new MapFetchRequest(Maps.mapOf(new Pair2("password", ""), new Pair2("unionid", unionId), new Pair2("roomid", roomId), new Pair2("gameid", gameId), new Pair2("username", ""), new Pair2("ipaddress", ""), new Pair2("logo", ""), new Pair2("type", "invalid")), null));
    }

    /**
     * Only unionId is checked for null; the other values go into the map as given, and type is
     * sent empty.
     */
    public static LiveData joinRoom(String unionId, String roomId, String gameId, String username, String logo) {
        NullChecks.checkNotNullParameter(unionId, "unionId");
        AppSettings appSettings = AppRepository.primaryDb;
        return AppRepository.createLiveData(DispatcherPool.io, new MapFetchRequest(Maps.mapOf(new Pair2("unionid", unionId), new Pair2("roomid", roomId), new Pair2("password", ""), new Pair2("gameid", gameId), new Pair2("username", username), new Pair2("ipaddress", ""), new Pair2("logo", logo), new Pair2("type", "")), null));
    }
}
