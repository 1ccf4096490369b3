/*
 * Decides which tabs of the app detail screen to show once the gift list request completes. A
 * successful response with at least one gift reveals the tab bar and gift tab, and the extra tab
 * is revealed whenever the activity enables it. Visibility is only ever set to visible here, never
 * hidden.
 */
package app.ui.callbacks;

import com.syradex.emu.logic.model.GiftListBean;
import com.syradex.emu.ui.activity.AppDetailActivity;

import java.util.Collection;

import kotlin.Result;
import kotlin.Result.Failure;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.helper.ActivityUtils;
import kotlin.jvm.internal.Intrinsics;

public final class GiftListCallback extends Lambda implements Function1 {
    public final AppDetailActivity activity;

    public GiftListCallback(AppDetailActivity appDetailActivity) {
        super(1);
        this.activity = appDetailActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Result resultWrapper = (Result) obj;
        Intrinsics.checkNotNull(resultWrapper);
        Object obj2 = app.util.Results.value(resultWrapper);
        boolean z2 = obj2 instanceof Failure;
        Collection collection = null;
        // A failed Result is treated the same as a missing body, so both lead to the fallback
        // below.
        GiftListBean giftListBean = (GiftListBean) (z2 ? null : obj2);
        AppDetailActivity appDetailActivity = this.activity;
        // The code must equal the string "200"; any other code takes the fallback path, even when
        // gifts are present.
        if (giftListBean != null && Intrinsics.areEqual(giftListBean.getCode(), "200")) {
            GiftListBean.TempBean data = giftListBean.getData();
            if (data != null) {
                collection = data.getData();
            }
            if (collection != null && !collection.isEmpty()) {
                ActivityUtils utils = AppDetailActivity.Companion;
                appDetailActivity.getBinding().tabBar.setVisibility(0);
                appDetailActivity.getBinding().giftTab.setVisibility(0);
                if (appDetailActivity.extraTabEnabled) {
                    appDetailActivity.getBinding().extraTab.setVisibility(0);
                }
                // Returns early so the fallback below does not set the extra tab a second time.
                return Unit.INSTANCE;
            }
        }
        // Without gifts, the gift tab is left as it was, and the tab bar is shown only if there is
        // an extra tab to put in it.
        if (appDetailActivity.extraTabEnabled) {
            appDetailActivity.getBinding().tabBar.setVisibility(0);
            appDetailActivity.getBinding().extraTab.setVisibility(0);
        }
        return Unit.INSTANCE;
    }
}
