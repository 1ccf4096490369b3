/*
 * Turns an input into a result according to a fixed kind and serves as the function passed to
 * LiveData switchMap. Most kinds take a request map and return LiveData from
 * AppRepository.createLiveData with a kind-specific request object run on an IO dispatcher. Kinds
 * 3, 5 and 7 ignore their input and build their own maps. Kinds 13 to 16 are plain conversions of
 * a string or a coroutine context element. The shared KIND_n constants carry no state beyond kind.
 */
package app.viewmodel;

import androidx.lifecycle.LiveData;

import kotlin.collections.MapsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.Lazy;
import kotlin.Pair;
import kotlinx.coroutines.CoroutineDispatcher;
import app.coroutines.DispatcherPool;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.internal.Intrinsics;
import app.dao.AppRepository;
import app.dao.MapCheckRequest;
import app.dao.MapCopyLoader;
import app.dao.MapDeleteRequest;
import app.dao.MapLoadLoader;
import app.dao.MapOptionLoader;
import app.dao.MapQueryLoader;
import app.dao.MapRefreshLoader;
import app.dao.MapReplaceRequest;
import app.dao.MapRegisterRequest;
import app.dao.MapSyncLoader;
import app.dao.MapSyncRequest;
import app.dao.MapUpdateRequest;
import app.dao.MapUploadRequest;
import app.dao.UnionIdLoader;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.util.AppUtil;
import app.util2.AesEncryptor;
import app.util2.AppUtils;

import java.util.Map;

public final class MappingSource extends Lambda implements Function1 {
    /**
     * Each constant is one shared instance per kind; since behaviour depends only on kind, reusing
     * them is equivalent to creating new ones.
     */
    public static final MappingSource KIND_0 = new MappingSource(0);
    public static final MappingSource KIND_1 = new MappingSource(1);
    public static final MappingSource KIND_2 = new MappingSource(2);
    public static final MappingSource KIND_3 = new MappingSource(3);
    public static final MappingSource KIND_4 = new MappingSource(4);
    public static final MappingSource KIND_5 = new MappingSource(5);
    public static final MappingSource KIND_6 = new MappingSource(6);
    // Kind 6 (the ranking list request) under the name HomeTabFragment maps its query through.
    public static final MappingSource SETTER_6 = KIND_6;
    public static final MappingSource KIND_7 = new MappingSource(7);
    public static final MappingSource KIND_8 = new MappingSource(8);
    public static final MappingSource KIND_9 = new MappingSource(9);
    public static final MappingSource KIND_10 = new MappingSource(10);
    public static final MappingSource KIND_11 = new MappingSource(11);
    public static final MappingSource KIND_12 = new MappingSource(12);
    public static final MappingSource KIND_13 = new MappingSource(13);
    public static final MappingSource KIND_14 = new MappingSource(14);
    public static final MappingSource KIND_15 = new MappingSource(15);
    public static final MappingSource KIND_16 = new MappingSource(16);
    // The kinds under the names the screens use: a feedback message is a usermsg request
    // (FeedbackActivity), an SMS code request is a sendphone request (RegisterLoginActivity).
    public static final MappingSource feedbackMapper = KIND_0;
    public static final MappingSource unionIdMapping = KIND_11;
    // Kind 17: a phone sign-in {phone, code} is a reguser request (RegisterLoginActivity).
    public static final MappingSource KIND_17 = new MappingSource(17);
    // Typed so that Kotlin's LiveData.switchMap takes it as (X) -> LiveData<Y>.
    @SuppressWarnings("unchecked")
    public static final Function1<Object, LiveData<Object>> phoneMapping = (Function1) KIND_17;
    /**
     * Fixed at construction; it picks the branch in invoke and again in loadData or request.
     */
    public final int kind;

    public MappingSource(int kind) {
        super(1);
        this.kind = kind;
    }

    // kind selects which request or mapping this instance performs
    @Override
    public final Object invoke(Object obj) {
        // Map kinds cast obj to Map, so a non-map throws ClassCastException. A null passes the
        // cast but then fails checkNotNull in request.
        switch (this.kind) {
            case 0:
                return request((Map) obj);
            case 1:
                return request((Map) obj);
            case 2:
                return request((Map) obj);
            // Kinds 3, 5 and 7 discard obj: any new trigger value just starts a fresh request
            // built from the current union id or fixed values.
            case 3:
                return loadData();
            case 4:
                return request((Map) obj);
            case 5:
                return loadData();
            case 6:
                return request((Map) obj);
            case 7:
                return loadData();
            case 8:
                return request((Map) obj);
            case 9:
                return request((Map) obj);
            case 10:
                return request((Map) obj);
            case 11:
                return request((Map) obj);
            case 12:
                return request((Map) obj);
            // Kind 17 sits out of numeric order, but only the case label matters; it goes to
            // request like the other map kinds.
            case 17:
                return request((Map) obj);
            case 13:
                // Kind 13 returns the string unchanged and throws on null.
                String line = (String) obj;
                Intrinsics.checkNotNullParameter(line, "line");
                return line;
            case 14:
                // Kinds 14 and 15 pick a Job or a CoroutineDispatcher out of a context element and
                // return null for any other element; a non-element argument throws
                // ClassCastException.
                CoroutineContext.Element element = (CoroutineContext.Element) obj;
                if (element instanceof Job) {
                    return (Job) element;
                }
                return null;
            case 15:
                CoroutineContext.Element element2 = (CoroutineContext.Element) obj;
                if (element2 instanceof CoroutineDispatcher) {
                    return (CoroutineDispatcher) element2;
                }
                return null;
            case 16:
                // Kind 16 returns its argument as is, null included.
                return obj;
            default:
                // Numbers outside 0 to 17 land here: the argument must be a Throwable or null
                // (anything else throws ClassCastException), and the result is always null.
                Throwable throwable = (Throwable) obj;
                return null;
        }
    }

    public final LiveData loadData() {
        switch (this.kind) {
            // Kind 3 wraps the current union id in a one-entry map for UnionIdLoader on
            // DispatcherPool.io.
            case 3:
                Lazy appSettings = AppRepository.primaryDb;
                AesEncryptor aesEncryptor = AppUtils.cipher;
                String unionId = AppUtils.currentUnionId();
                Map map = AppUtil.pairToMap(new Pair("unionid", unionId));
                return AppRepository.createLiveData(DispatcherPool.io, new UnionIdLoader(map, null));
            // Kind 5 adds type "1" to the union id and runs on Dispatchers.getIO() rather than
            // DispatcherPool.io.
            case 5:
                Lazy appSettings2 = AppRepository.primaryDb;
                AesEncryptor aesEncryptor2 = AppUtils.cipher;
                Pair unionPair = new Pair("unionid", AppUtils.currentUnionId());
                Pair typePair = new Pair("type", "1");
                return AppRepository.createLiveData(Dispatchers.getIO(), new MapSyncLoader(MapsKt.mapOf(unionPair, typePair), null));
            // Reached by kind 7, the only other caller: it sends just type "2", with no user id.
            default:
                Lazy appSettings3 = AppRepository.primaryDb;
                return AppRepository.createLiveData(Dispatchers.getIO(), new MapCheckRequest(AppUtil.pairToMap(new Pair("type", "2")), null));
        }
    }

    /**
     * Each branch requires a non-null map and wraps it in one request class. Kind 12 has no case
     * here, so it falls to the default MapOptionLoader; e.g. UserInfoViewModel's KIND_12 switchMap
     * sends its unionid map there.
     */
    public final LiveData request(Map map) {
        switch (this.kind) {
            case 0:
                Lazy appSettings = AppRepository.primaryDb;
                Intrinsics.checkNotNull(map);
                return AppRepository.createLiveData(DispatcherPool.io, new MapLoadLoader(map, null));
            case 1:
                Lazy appSettings2 = AppRepository.primaryDb;
                Intrinsics.checkNotNull(map);
                return AppRepository.createLiveData(DispatcherPool.io, new MapSyncRequest(map, null));
            case 2:
                Lazy appSettings3 = AppRepository.primaryDb;
                Intrinsics.checkNotNull(map);
                return AppRepository.createLiveData(DispatcherPool.io, new MapQueryLoader(map, null));
            case 4:
                Lazy appSettings4 = AppRepository.primaryDb;
                Intrinsics.checkNotNull(map);
                return AppRepository.createLiveData(DispatcherPool.io, new MapRefreshLoader(map, null));
            case 6:
                Lazy appSettings5 = AppRepository.primaryDb;
                Intrinsics.checkNotNull(map);
                return AppRepository.createLiveData(DispatcherPool.io, new MapCopyLoader(map, null));
            case 8:
                Lazy appSettings6 = AppRepository.primaryDb;
                Intrinsics.checkNotNull(map);
                return AppRepository.createLiveData(DispatcherPool.io, new MapUploadRequest(map, null));
            case 9:
                Lazy appSettings7 = AppRepository.primaryDb;
                Intrinsics.checkNotNull(map);
                return AppRepository.createLiveData(DispatcherPool.io, new MapReplaceRequest(map, null));
            case 10:
                Lazy appSettings8 = AppRepository.primaryDb;
                Intrinsics.checkNotNull(map);
                return AppRepository.createLiveData(DispatcherPool.io, new MapUpdateRequest(map, null));
            case 11:
                Lazy appSettings9 = AppRepository.primaryDb;
                Intrinsics.checkNotNull(map);
                return AppRepository.createLiveData(DispatcherPool.io, new MapDeleteRequest(map, null));
            // Kind 17 alone uses Dispatchers.getIO() and does not read primaryDb first.
            case 17:
                Intrinsics.checkNotNull(map);
                return AppRepository.createLiveData(Dispatchers.getIO(), new MapRegisterRequest(map, null));
            default:
                Lazy appSettings10 = AppRepository.primaryDb;
                Intrinsics.checkNotNull(map);
                return AppRepository.createLiveData(DispatcherPool.io, new MapOptionLoader(map, null));
        }
    }
}
