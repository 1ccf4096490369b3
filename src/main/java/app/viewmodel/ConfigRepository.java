package app.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import app.collection.Maps;
import app.core.AppSettings;
import app.core.Pair2;
import app.coroutines.DispatcherPool;
import app.dao.AppRepository;
import app.dao.MapFetchLoader;
import app.helper.ActivityUtils;

import com.syradex.emu.MyApplication;

/**
 * Loads remote configuration for this build and install.
 */
public final class ConfigRepository extends ViewModel {
    /**
     * The version number is always sent as "11", alongside the running package name and the
     * channel id.
     */
    public static LiveData loadConfig() {
        AppSettings appSettings = AppRepository.primaryDb;
        Pair2 pair2 = new Pair2("version_num", "11");
        MyApplication myApplication = MyApplication.instance;
        String packageName = ActivityUtils.getContext().getPackageName();
        return AppRepository.createLiveData(DispatcherPool.io, new MapFetchLoader(Maps.mapOf(pair2, new Pair2("packname", packageName), new Pair2("qudao_id", ActivityUtils.getChannelId())), null));
    }
}
