package app.viewmodel;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.collection.Maps;
import app.core.Pair2;
import app.coroutines.Transforms;
import app.util.AppUtil;
import app.util.NullChecks;
import app.util2.AesEncryptor;
import app.util2.AppUtils;

/**
 * Input streams for user requests, plus one stream derived from the union id.
 */
public final class UserInfoViewModel extends ViewModel {
    public final MutableLiveData unionIdData = new MutableLiveData();
    public final MutableLiveData phoneData = new MutableLiveData();
    public final MutableLiveData tabData = new MutableLiveData();
    public final MutableLiveData inviteData = new MutableLiveData();
    public final MutableLiveData noticeData = new MutableLiveData();
    public final MutableLiveData unionIdLive = new MutableLiveData();
    /**
     * Each new unionIdLive value runs MappingSource.KIND_12, which falls to the default of request
     * and loads through MapOptionLoader.
     */
    public final MediatorLiveData unionIdMap = Transforms.switchMap(this.unionIdLive, MappingSource.KIND_12);

    /**
     * Feeds a single-key map with the current union id into unionIdLive, which triggers
     * unionIdMap.
     */
    public final void loadUnionId() {
        AesEncryptor aesEncryptor = AppUtils.cipher;
        this.unionIdLive.i(AppUtil.pairToMap(new Pair2("unionid", AppUtils.currentUnionId())));
    }

    /**
     * phone must be non-null, while type may be null. The map goes to unionIdData.
     */
    public final void sendSms(String phone, String type) {
        NullChecks.checkNotNullParameter(phone, "phone");
        this.unionIdData.i(Maps.mapOf(new Pair2("phone", phone), new Pair2("type", type)));
    }
}
