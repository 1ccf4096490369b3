/*
 * Handles an update-check Result for MineFragment. An update counts as available only when code is
 * "1", data is non-null and is_update equals 1. Otherwise a fixed toast is shown, directly on the
 * main thread or posted to the main handler from any other thread. For an available update the
 * bean is saved as JSON under the "update" preference key. A LoadingDialog2 is then built from the
 * download URL, version code and update log, with a flag that is true when is_force is not 1. The
 * dialog is registered on the default EventBus and kept in MineFragment.dialog.
 */
package app.applist.ui;

import android.content.Context;

import app.dialog.LoadingDialog2;
import dialoglistener.DialogDismissDelay2Process;
import app.helper.ActivityUtils;
import app.toast.ToastUtils;
import app.util2.AesEncryptor;
import app.util2.AppPreferences;
import app.util2.AppUtils;
import app.util2.GsonProvider;
import com.syradex.emu.logic.model.UpdateBean;
import kotlin.jvm.internal.Intrinsics;

public final class UpdateCheckHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final MineFragment fragment;

    public UpdateCheckHandler(MineFragment mineFragment) {
        super(1);
        this.fragment = mineFragment;
    }

    @Override
    public Object invoke(Object obj) {
        kotlin.Result result = (kotlin.Result) obj;
        Intrinsics.checkNotNull(result);
        Object value = app.util.Results.value(result) instanceof kotlin.Result.Failure ? null : app.util.Results.value(result);
        UpdateBean updateBean = (UpdateBean) value;
        if (updateBean == null || !Intrinsics.areEqual(updateBean.getCode(), "1") || updateBean.getData() == null || updateBean.getData().is_update() != 1) {
            AesEncryptor aesEncryptor = AppUtils.cipher;
            if (AppUtils.isOnMainThread()) {
                ToastUtils.show("\u5f53\u524d\u5df2\u662f\u6700\u65b0\u7248\u672c\uff01", 0);
            } else {
                ToastUtils.postToast("\u5f53\u524d\u5df2\u662f\u6700\u65b0\u7248\u672c\uff01", 2, ActivityUtils.getMainHandler());
            }
        } else {
            // apply() writes the preference asynchronously; the JSON stays available to later
            // reads of the "update" key.
            AppPreferences.prefs.edit().putString("update", GsonProvider.gson.toJson(updateBean)).apply();
            MineFragment mineFragment = this.fragment;
            Context context = mineFragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
            LoadingDialog2 loadingDialog2 = new LoadingDialog2(context, updateBean.getData().getDownlurl(), updateBean.getData().getVersioncode(), updateBean.getData().getUpdate_log(), updateBean.getData().is_force() != 1);
            loadingDialog2.show();
            loadingDialog2.setOnDismissListener(new DialogDismissDelay2Process(1, loadingDialog2));
            // The isRegistered check prevents the EventBusException that register throws for a
            // subscriber that is already registered.
            if (!org.greenrobot.eventbus.EventBus.getDefault().isRegistered(loadingDialog2)) org.greenrobot.eventbus.EventBus.getDefault().register(loadingDialog2);
            mineFragment.dialog = loadingDialog2;
            loadingDialog2.show();
        }
        return kotlin.Unit.INSTANCE;
    }
}
