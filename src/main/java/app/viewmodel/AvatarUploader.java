/*
 * Uploads a picture file as a multipart request. Invoke builds the form fields type=avatar, the
 * stored union id, the current time and its signature, and wraps the file as the "file" part. It
 * returns AppRepository.createLiveData's LiveData for a MultipartPartRequest run on
 * DispatcherPool.io. The single stateless INSTANCE serves every call.
 */
package app.viewmodel;

import kotlin.collections.MapsKt;
import kotlin.Lazy;
import kotlin.Pair;
import app.coroutines.DispatcherPool;
import app.dao.AppRepository;
import app.dao.MultipartPartRequest;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import app.util.Signer;
import app.util2.AppPreferences;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import java.io.File;
import java.util.Map;

public final class AvatarUploader extends Lambda implements Function1 {
    public static final AvatarUploader INSTANCE = new AvatarUploader();

    public AvatarUploader() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        File file = (File) obj;
        long currentTimeMillis = System.currentTimeMillis();
        Pair[] pairs = new Pair[4];
        pairs[0] = new Pair("type", "avatar");
        String unionId = AppPreferences.getUnionId();
        // A missing union id throws NullPointerException here, before any request object is built.
        Intrinsics.checkNotNull(unionId);
        pairs[1] = new Pair("id", unionId);
        // The one clock reading feeds both sign and time, so the signature always matches the time
        // value sent beside it.
        pairs[2] = new Pair("sign", Signer.sign("" + currentTimeMillis));
        pairs[3] = new Pair("time", Intrinsics.stringPlus("", currentTimeMillis));
        Map map = MapsKt.mapOf(pairs);
        RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), body);
        Lazy appSettings = AppRepository.primaryDb;
        Intrinsics.checkNotNull(part);
        return AppRepository.createLiveData(DispatcherPool.io, new MultipartPartRequest(map, part, null));
    }
}
