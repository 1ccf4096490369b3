package app.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.collection.Maps;
import app.core.AppSettings;
import app.core.Pair2;
import app.coroutines.DispatcherPool;
import app.dao.AppRepository;
import app.dao.MapQueryRequest;
import app.util.NullChecks;
import app.util2.AesEncryptor;
import app.util2.AppUtils;

import java.util.Map;

/**
 * Gift lookups and gift list requests.
 */
public final class GiftViewModel2 extends ViewModel {
    public final MutableLiveData giftList = new MutableLiveData();

    /**
     * giftId must be non-null, while gameId is not checked. The current union id is always added.
     */
    public static LiveData fetchGift(String gameId, String giftId) {
        NullChecks.checkNotNullParameter(giftId, "giftId");
        AppSettings appSettings = AppRepository.primaryDb;
        Pair2 gamePair = new Pair2("gameid", gameId);
        Pair2 giftPair = new Pair2("libaoid", giftId);
        AesEncryptor aesEncryptor = AppUtils.cipher;
        return AppRepository.createLiveData(DispatcherPool.io, new MapQueryRequest(Maps.mapOf(gamePair, giftPair, new Pair2("unionid", AppUtils.currentUnionId())), null));
    }

    /**
     * Always asks for page 1 with per_page 1000, so one request covers at most 1000 gifts.
     * withUnionId only adds the union id key.
     */
    public final void loadGiftList(String gameId, boolean withUnionId) {
        Map map;
        MutableLiveData mutableLiveData = this.giftList;
        if (withUnionId) {
            Pair2 gamePair = new Pair2("gameid", gameId);
            AesEncryptor aesEncryptor = AppUtils.cipher;
            map = Maps.mapOf(gamePair, new Pair2("unionid", AppUtils.currentUnionId()), new Pair2("page", "1"), new Pair2("per_page", "1000"));
        } else {
            map = Maps.mapOf(new Pair2("gameid", gameId), new Pair2("page", "1"), new Pair2("per_page", "1000"));
        }
        mutableLiveData.i(map);
    }
}
