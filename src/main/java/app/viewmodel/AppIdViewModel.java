package app.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import kotlin.Lazy;
import kotlin.Pair;
import app.coroutines.DispatcherPool;
import app.dao.AppRepository;
import app.dao.MergeMapRequest;
import app.util.AppUtil;
import kotlin.jvm.internal.Intrinsics;
import com.syradex.emu.logic.database.App;
import kotlinx.coroutines.Dispatchers;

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

    /**
     * Stores the app in the local table (insert or update), off the main thread; the arcade page
     * saves each listed game that is not installed.
     */
    public final void saveApp(App app) {
        AppRepository.saveAppAsync(app);
    }
}
