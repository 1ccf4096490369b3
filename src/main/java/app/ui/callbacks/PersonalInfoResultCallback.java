/*
 * Callbacks for PersonalInfoActivity, chosen by kind. Kind 0 handles a response by re-querying the
 * user's info with the stored union id. Kind 1 handles a rename response by showing and saving the
 * new username. Any other kind takes a Boolean and, when it is true, starts the shared
 * ImagePicker. Both response kinds go through handleResult, which toasts the message of any
 * non-failed response and acts only on status "1".
 */
package app.ui.callbacks;

import com.syradex.emu.logic.model.BaseBean;
import com.syradex.emu.logic.model.LoginBean;
import com.syradex.emu.ui.activity.PersonalInfoActivity;

import kotlin.Result.Failure;
import kotlin.Pair;
import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.ui.listeners.ImagePicker;
import app.util2.AppPreferences;
import app.toast.ToastUtils;
import app.util.AppUtil;
import kotlin.jvm.internal.Intrinsics;

public final class PersonalInfoResultCallback extends Lambda implements Function1 {
    /**
     * Routes both invoke and handleResult; handleResult treats every kind other than 0 as the
     * rename case.
     */
    public final int kind;
    public final PersonalInfoActivity activity;

    public PersonalInfoResultCallback(PersonalInfoActivity activity, int kind) {
        super(1);
        this.kind = kind;
        this.activity = activity;
    }

    /**
     * Called only with kind 0 or 1 from invoke; a Failure or null bean returns without any toast.
     */
    public final void handleResult(Result result) {
        switch (this.kind) {
            case 0:
                {
                    Intrinsics.checkNotNull(result);
                    Object value = app.util.Results.value(result);
                    BaseBean baseBean = (BaseBean) (value instanceof Failure ? null : value);
                    if (baseBean != null) {
                        ToastUtils.show(baseBean.getMsg());
                        if (Intrinsics.areEqual("1", baseBean.getStatus())) {
                            int mode = PersonalInfoActivity.DEFAULT_INDEX;
                            String unionId = AppPreferences.getUnionId();
                            // With no stored union id this throws NullPointerException, after the
                            // success toast has already been shown.
                            Intrinsics.checkNotNull(unionId);
                            // Sets the view model's userInfoQuery to a new one-entry map of the
                            // form {"id": unionId}.
                            activity.getViewModel().userInfoQuery.setValue(AppUtil.pairToMap(new Pair("id", unionId)));
                        }
                    }
                    return;
                }
            default:
                {
                    Intrinsics.checkNotNull(result);
                    Object value = app.util.Results.value(result);
                    BaseBean baseBean = (BaseBean) (value instanceof Failure ? null : value);
                    if (baseBean != null) {
                        ToastUtils.show(baseBean.getMsg());
                        if (Intrinsics.areEqual("1", baseBean.getStatus())) {
                            int mode = PersonalInfoActivity.DEFAULT_INDEX;
                            // The screen is updated before the save, using activity.newUsername
                            // rather than anything from the response.
                            activity.getBinding().usernameText.setText(activity.newUsername);
                            String username = activity.newUsername;
                            LoginBean.DataBean dataBean = activity.mUser;
                            // An unset mUser throws here, after the text view has already been
                            // updated.
                            if (dataBean == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mUser");
                                throw null;
                            }
                            String unionid = dataBean.getUnionid();
                            LoginBean.DataBean dataBean2 = activity.mUser;
                            if (dataBean2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mUser");
                                throw null;
                            }
                            String phone = dataBean2.getPhone();
                            LoginBean.DataBean dataBean3 = activity.mUser;
                            if (dataBean3 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mUser");
                                throw null;
                            }
                            // The logo is kept from mUser, whereas the avatar callback takes it
                            // from its response.
                            String logo = dataBean3.getLogo();
                            LoginBean.DataBean dataBean4 = activity.mUser;
                            if (dataBean4 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mUser");
                                throw null;
                            }
                            String openid = dataBean4.getOpenid();
                            // Constructor order is unionid, phone, username, logo, openid; only
                            // username changes.
                            AppPreferences.saveUser(new LoginBean.DataBean(unionid, phone, username, logo, openid));
                        }
                    }
                    return;
                }
        }
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                handleResult((Result) obj);
                return unit;
            case 1:
                handleResult((Result) obj);
                return unit;
            default:
                // obj must be a Boolean here, since anything else fails the cast; false does
                // nothing.
                if (((Boolean) obj).booleanValue()) {
                    // ImagePicker.instance is created once on first use and reused afterwards, so
                    // the settings made here stay on the shared instance.
                    if (ImagePicker.instance == null) {
                        ImagePicker.instance = new ImagePicker();
                    }
                    ImagePicker imagePicker = ImagePicker.instance;
                    imagePicker.enabled = true;
                    // enabled and selectLimit are set before start, which receives the activity
                    // and request code 768.
                    imagePicker.selectLimit = 0;
                    imagePicker.start(this.activity, 768);
                }
                return unit;
        }
    }
}
