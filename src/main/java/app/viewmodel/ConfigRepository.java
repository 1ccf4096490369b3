/*
 * Requests the app's configuration. loadConfig sends a fixed version_num of "11", this app's
 * package name and the channel id through MapFetchLoader on Dispatchers.IO. It returns the
 * LiveData that will carry the answer.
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
import app.dao.MapFetchLoader;
import app.helper.ActivityUtils;

import com.syradex.emu.MyApplication;

public final class ConfigRepository extends ViewModel {
    public static LiveData loadConfig() {
        Lazy appSettings = AppRepository.primaryDb;
        // The version number is the literal "11", not read from the installed package, so it
        // changes only when this line does.
        Pair pair2 = new Pair("version_num", "11");
        MyApplication myApplication = MyApplication.instance;
        String packageName = ActivityUtils.getAppContext().getPackageName();
        return AppRepository.createLiveData(Dispatchers.getIO(), new MapFetchLoader(MapsKt.mapOf(pair2, new Pair("packname", packageName), new Pair("qudao_id", ActivityUtils.getChannel())), null));
    }
}
