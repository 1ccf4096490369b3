package app.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import kotlin.Lazy;
import kotlin.Pair;
import kotlinx.coroutines.Dispatchers;
import app.dao.AppRepository;
import app.dao.MergeMapRequest;
import app.util.AppUtil;
import kotlin.jvm.internal.Intrinsics;

/**
 * Exposes a result stream and a static lookup by app id.
 */
public final class AppIdViewModel extends ViewModel {
    public final MutableLiveData result = new MutableLiveData();

    /**
     * appId must be non-null. The request map holds only the "appid" key.
     */
    public static LiveData fetchAppInfo(String appId) {
        Intrinsics.checkNotNullParameter(appId, "appId");
        Lazy appSettings = AppRepository.primaryDb;
        return AppRepository.createLiveData(Dispatchers.getIO(), new MergeMapRequest(AppUtil.pairToMap(new Pair("appid", appId)), null));
    }
}
