package androidx.lifecycle;

import java.util.Map;

import app.dao.AppRepository;
import app.dao.EmptyMapLoader;
import app.dao.MapKeyLoader;
import app.dao.MergeMapRequest;
import app.dao.MapLoadRequest;
import app.dao.MapSearchRequest;
import app.dao.MapSnapshotLoader;
import app.dao.MapStoreLoader;
import app.dao.UnionIdRequest;
import app.util2.AppUtils;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.Dispatchers;
import repository.TagAppsRequest;

/**
 * Lambda: the screens' request functions, merged into one class; the id picks the body. Each one
 * (but i) takes the value a screen puts into its trigger LiveData and returns the LiveData of the
 * request it starts (used with Transformations.switchMap / map):
 * i: no-op observer body (the room-start report needs no answer).
 * m: activity centre: the activity banners (custominforecommend) -> CustomInfoRecommendBean.
 * n: game detail: the cheat codes of {game_id} (golden) -> GoldFingerBean.
 * o: game detail: the games of {game_id, tagname}'s tags (tagshow) -> AppListBean.
 * p: game detail: the game of the app id (newgamedetail) -> AppBriefBean.
 * q: arcade card: the recommended games (gamerecom) -> AppListBean.
 * r: home: the home banners (custominforecommend) -> CustomInfoRecommendBean.
 * s: all categories: the category list (iconav) -> IconNavBean.
 * v: free VIP: claim the reward of an order map (doviptimelength) -> BaseBean.
 * w: free VIP: today's watch counts and caps (viptimelength) -> VIPTimeLengthBean.
 * x: game detail / gifts: the gift list of a request map (libao/liebiao) -> GiftListBean.
 * z: feedback: the unread-reply dot of a {unionid[, isread]} map (usermsgdot) -> BaseBean.
 */
public final class b1_2 extends Lambda implements Function1 {
    public static final b1_2 i = new b1_2(0);
    public static final b1_2 m = new b1_2(1);
    public static final b1_2 n = new b1_2(2);
    public static final b1_2 o = new b1_2(3);
    public static final b1_2 p = new b1_2(4);
    public static final b1_2 q = new b1_2(5);
    public static final b1_2 r = new b1_2(6);
    public static final b1_2 s = new b1_2(7);
    public static final b1_2 v = new b1_2(8);
    public static final b1_2 w = new b1_2(9);
    public static final b1_2 x = new b1_2(10);
    public static final b1_2 z = new b1_2(11);

    public final int id;

    public b1_2(int id) {
        super(1);
        this.id = id;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.id) {
            case 0:
                return Unit.INSTANCE;
            case 1:
            case 6:
                return AppRepository.observeMap(MapsKt.emptyMap());
            case 2:
                return AppRepository.createLiveData(Dispatchers.getIO(), new MapSnapshotLoader((Map) obj, null));
            case 3:
                return AppRepository.createLiveData(Dispatchers.getIO(), new TagAppsRequest((Map) obj, null));
            case 4:
                // The same request as AppIdViewModel.fetchAppInfo(appId).
                return AppRepository.createLiveData(Dispatchers.getIO(), new MergeMapRequest(MapsKt.mapOf(new Pair("appid", (String) obj)), null));
            case 5:
                return AppRepository.createLiveData(Dispatchers.getIO(), new MapKeyLoader(MapsKt.emptyMap(), null));
            case 7:
                return AppRepository.createLiveData(Dispatchers.getIO(), new EmptyMapLoader(null));
            case 8:
                return AppRepository.createLiveData(Dispatchers.getIO(), new MapStoreLoader((Map) obj, null));
            case 9:
                return AppRepository.createLiveData(Dispatchers.getIO(), new UnionIdRequest(AppUtils.currentUnionId(), null));
            case 10:
                return AppRepository.createLiveData(Dispatchers.getIO(), new MapSearchRequest((Map) obj, null));
            default:
                return AppRepository.createLiveData(Dispatchers.getIO(), new MapLoadRequest((Map) obj, null));
        }
    }
}
