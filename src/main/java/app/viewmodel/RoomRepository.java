/*
 * Builds room requests. Both static methods send the same eight keys through MapFetchRequest on
 * Dispatchers.IO and return its LiveData. They differ only in which values are filled in.
 */
package app.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import kotlin.collections.MapsKt;
import kotlin.Lazy;
import kotlin.Pair;
import app.coroutines.DispatcherPool;
import kotlinx.coroutines.Dispatchers;
import app.dao.AppRepository;
import app.dao.MapFetchRequest;
import kotlin.jvm.internal.Intrinsics;

public final class RoomRepository extends ViewModel {
    public static LiveData createRoom(String unionId, String roomId, String gameId) {
        // All three ids are checked; password, username, ipaddress and logo are sent empty, and
        // type is the fixed string "invalid".
        Intrinsics.checkNotNullParameter(unionId, "unionId");
        Intrinsics.checkNotNullParameter(roomId, "roomId");
        Intrinsics.checkNotNullParameter(gameId, "gameId");
        Lazy appSettings = AppRepository.primaryDb;
        return AppRepository.createLiveData(Dispatchers.getIO(), new MapFetchRequest(MapsKt.mapOf(new Pair("password", ""), new Pair("unionid", unionId), new Pair("roomid", roomId), new Pair("gameid", gameId), new Pair("username", ""), new Pair("ipaddress", ""), new Pair("logo", ""), new Pair("type", "invalid")), null));
    }

    /**
     * Only unionId is checked; null roomId, gameId, username or logo go in as null values.
     * password and ipaddress stay empty, and type is "".
     */
    public static LiveData joinRoom(String unionId, String roomId, String gameId, String username, String logo) {
        Intrinsics.checkNotNullParameter(unionId, "unionId");
        Lazy appSettings = AppRepository.primaryDb;
        return AppRepository.createLiveData(Dispatchers.getIO(), new MapFetchRequest(MapsKt.mapOf(new Pair("unionid", unionId), new Pair("roomid", roomId), new Pair("password", ""), new Pair("gameid", gameId), new Pair("username", username), new Pair("ipaddress", ""), new Pair("logo", logo), new Pair("type", "")), null));
    }
}
