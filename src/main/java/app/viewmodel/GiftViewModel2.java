/*
 * Builds gift requests. fetchGift sends one gift's game id, gift id and the current union id
 * through MapQueryRequest on Dispatchers.IO and returns its LiveData. loadGiftList and its alias
 * fetch publish a list request map on giftList for that stream's observers.
 */
package app.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import kotlin.collections.MapsKt;
import kotlin.Lazy;
import kotlin.Pair;
import app.coroutines.DispatcherPool;
import kotlinx.coroutines.Dispatchers;
import app.dao.AppRepository;
import app.dao.MapQueryRequest;
import kotlin.jvm.internal.Intrinsics;
import app.util2.AesEncryptor;
import app.util2.AppUtils;

import java.util.Map;

public final class GiftViewModel2 extends ViewModel {
    public final MutableLiveData giftList = new MutableLiveData();

    public static LiveData fetchGift(String gameId, String giftId) {
        // Only giftId is checked; a null gameId is put into the map as a null value.
        Intrinsics.checkNotNullParameter(giftId, "giftId");
        Lazy appSettings = AppRepository.primaryDb;
        Pair gamePair = new Pair("gameid", gameId);
        Pair giftPair = new Pair("libaoid", giftId);
        AesEncryptor aesEncryptor = AppUtils.cipher;
        return AppRepository.createLiveData(Dispatchers.getIO(), new MapQueryRequest(MapsKt.mapOf(gamePair, giftPair, new Pair("unionid", AppUtils.currentUnionId())), null));
    }

    public final void loadGiftList(String gameId, boolean withUnionId) {
        Map map;
        MutableLiveData mutableLiveData = this.giftList;
        // With withUnionId false the unionid key is left out. Both forms ask for page 1 with 1000
        // per page, so a single request covers up to 1000 gifts.
        if (withUnionId) {
            Pair gamePair = new Pair("gameid", gameId);
            AesEncryptor aesEncryptor = AppUtils.cipher;
            map = MapsKt.mapOf(gamePair, new Pair("unionid", AppUtils.currentUnionId()), new Pair("page", "1"), new Pair("per_page", "1000"));
        } else {
            map = MapsKt.mapOf(new Pair("gameid", gameId), new Pair("page", "1"), new Pair("per_page", "1000"));
        }
        // setValue must run on the main thread, and observers see only the newest map if several
        // are set quickly.
        mutableLiveData.setValue(map);
    }

    /** The gift list request under the name the game detail calls it by (AppDetailResponseHandler). */
    public final void fetch(String gameId, boolean withUnionId) {
        loadGiftList(gameId, withUnionId);
    }
}
