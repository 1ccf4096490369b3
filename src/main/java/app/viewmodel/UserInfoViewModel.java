package app.viewmodel;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import kotlin.collections.MapsKt;
import kotlin.Pair;
import app.coroutines.Transforms;
import app.util.AppUtil;
import kotlin.jvm.internal.Intrinsics;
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
    /** The user's VIP points under the name the VIP screens observe (OpenVIPActivity, VipStatusLambda). */
    public final MediatorLiveData userInfo = this.unionIdMap;
    /** The user info reload after an avatar upload (PersonalInfoResultCallback): the inviteData stream (KIND_8). */
    public final MutableLiveData userInfoQuery = this.inviteData;

    /**
     * Feeds a single-key map with the current union id into unionIdLive, which triggers
     * unionIdMap.
     */
    public final void loadUnionId() {
        AesEncryptor aesEncryptor = AppUtils.cipher;
        this.unionIdLive.setValue(AppUtil.pairToMap(new Pair("unionid", AppUtils.currentUnionId())));
    }

    /**
     * phone must be non-null, while type may be null. The map goes to unionIdData.
     */
    public final void sendSms(String phone, String type) {
        Intrinsics.checkNotNullParameter(phone, "phone");
        this.unionIdData.setValue(MapsKt.mapOf(new Pair("phone", phone), new Pair("type", type)));
    }

    /** Reloads the user's VIP points (userInfo / unionIdMap) under the name FreeVIPActivity calls. */
    public final void loadUserInfo() {
        loadUnionId();
    }

    /**
     * Binds the phone number to a WeChat account (api/wxbingphone) with the SMS code: the login of
     * a WeChat user who has no phone yet (RegisterLoginActivity mode 1). The answer is a LoginBean.
     */
    public final androidx.lifecycle.LiveData loginUnionId(String token, String phone, String code, String openId) {
        java.util.Map map = MapsKt.mapOf(new Pair("token", token), new Pair("phone", phone), new Pair("code", code), new Pair("openid", openId));
        return app.dao.AppRepository.createLiveData(kotlinx.coroutines.Dispatchers.getIO(), new app.dao.MapPostRequest(map, null));
    }
}
