/*
 * Fills GiftActivity's adapter from a gift list result. Failures and empty lists change nothing
 * but the refresh spinner.
 */
package app.ui.callbacks;

import com.syradex.emu.logic.model.GiftListBean;
import com.syradex.emu.ui.activity.GiftActivity;

import java.util.List;

import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Submits fetched gift list to the gift adapter.
 */
public final class GiftListHandler extends Lambda implements Function1 {

    public final GiftActivity activity;

    public GiftListHandler(GiftActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object p1) {
        Result result = (Result) p1;
        GiftActivity localActivity = this.activity;
        // The spinner is stopped first, so it ends even when the request failed or the list is
        // empty.
        localActivity.getBinding().refreshLayout.setRefreshing(false);

        Object raw = app.util.Results.value(result);
        GiftListBean bean = (GiftListBean) (raw instanceof Result.Failure ? null : raw);

        // Success here means code "200", not the status "1" other handlers check; the list sits in
        // data.data, and an empty or missing list keeps whatever the adapter already shows.
        if (bean != null && Intrinsics.areEqual(bean.getCode(), "200")) {
            GiftListBean.TempBean data = bean.getData();
            List<GiftListBean.TempBean.DataBean> list = data != null ? data.getData() : null;
            if (list != null && !list.isEmpty()) {
                androidx.recyclerview.widget.ListAdapter adapter = localActivity.adapter;
                adapter.submitList(list);
            }
        }
        return Unit.INSTANCE;
    }
}
