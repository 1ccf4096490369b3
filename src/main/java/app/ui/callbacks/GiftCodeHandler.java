/*
 * Handles a gift-code claim result for GiftActivity. A non-null data field counts as success
 * whatever the status, reloads the gift list and toasts a fixed success message; a failure, a null
 * payload or null data toasts a fixed failure message.
 */
package app.ui.callbacks;

import android.os.Handler;

import com.syradex.emu.logic.model.GiftCodeBean;
import com.syradex.emu.ui.activity.GiftActivity;

import app.helper.ActivityUtils;
import app.toast.ToastRunnable;
import app.toast.ToastUtils;
import app.util2.AppUtils;
import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Shows a toast on gift-code acquisition.
 */
public final class GiftCodeHandler extends Lambda implements Function1 {

    public final GiftActivity activity;

    public GiftCodeHandler(GiftActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object p1) {
        Result result = (Result) p1;
        Object raw = app.util.Results.value(result);
        GiftCodeBean bean = (GiftCodeBean) (raw instanceof Result.Failure ? null : raw);

        String message;
        // On the main thread ToastUtils.show is called directly with the message; elsewhere a
        // ToastRunnable is posted to the main handler so the toast is built on the UI thread.
        if ((bean != null ? bean.getData() : null) != null) {
            // Success
            this.activity.loadGifts();
            message = "领取成功";
            if (!AppUtils.isMainThread()) {
                Handler handler = ActivityUtils.getMainHandler();
                handler.post(new ToastRunnable("领取成功", 2));
            } else {
                ToastUtils.show(message, 0);
            }
        } else {
            message = "领取失败";
            if (!AppUtils.isMainThread()) {
                Handler handler = ActivityUtils.getMainHandler();
                handler.post(new ToastRunnable("领取失败", 2));
            } else {
                ToastUtils.show(message, 0);
            }
        }
        return Unit.INSTANCE;
    }
}
