/*
 * Handles the avatar upload response for PersonalInfoActivity. On success it shows the local image
 * file in the avatar view and stores a user record. That record takes its logo from the response
 * and every other field from the activity's current user.
 */
package app.ui.callbacks;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.syradex.emu.logic.model.AvatarBean;
import com.syradex.emu.logic.model.LoginBean;
import com.syradex.emu.ui.activity.PersonalInfoActivity;

import kotlin.Result.Failure;
import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.util2.AppPreferences;
import kotlin.jvm.internal.Intrinsics;

public final class AvatarUploadCallback extends Lambda implements Function1 {
    public final PersonalInfoActivity activity;

    public AvatarUploadCallback(PersonalInfoActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        Result result = (Result) obj;
        Intrinsics.checkNotNull(result);
        Object value = app.util.Results.value(result);
        // A failed Result unwraps to a Failure, which is mapped to null, so the whole update is
        // skipped.
        AvatarBean avatarBean = (AvatarBean) (value instanceof Failure ? null : value);
        // Only status "1" counts as success; any other status, or a null bean, leaves both the
        // screen and the saved user unchanged.
        if (avatarBean != null && Intrinsics.areEqual(avatarBean.getStatus(), "1")) {
            // The displayed image is decoded from activity.headerFile on disk, not fetched from
            // the returned logo value.
            Bitmap decodeFile = BitmapFactory.decodeFile(activity.headerFile.getPath());
            activity.getBinding().avatarImage.setImageBitmap(decodeFile);
            String logo = avatarBean.getData().getLogo();
            LoginBean.DataBean dataBean = activity.mUser;
            if (dataBean == null) {
                // throwUninitializedPropertyAccessException always throws, so throw null is never
                // reached; each of the four reads of mUser repeats this check.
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
            String username = dataBean3.getUsername();
            LoginBean.DataBean dataBean4 = activity.mUser;
            if (dataBean4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mUser");
                throw null;
            }
            String openid = dataBean4.getOpenid();
            // Field order is unionid, phone, username, logo, openid; only logo differs from the
            // current user.
            AppPreferences.saveUser(new LoginBean.DataBean(unionid, phone, username, logo, openid));
        }
        return Unit.INSTANCE;
    }
}
