/*
 * Refreshes ArcadeActivity's template list from a TemplateBean Result. The swipe-refresh indicator
 * is stopped first, whatever the outcome. Only a successful result with a non-null data list
 * replaces the adapter's items and notifies the adapter.
 */
package app.ui.callbacks;

import app.ui.adapter.TemplateAdapter;
import kotlin.jvm.internal.Intrinsics;
import com.syradex.emu.logic.model.TemplateBean;
import com.syradex.emu.ui.activity.ArcadeActivity;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.helper.ActivityUtils;
import kotlin.Result.Failure;
import kotlin.Result;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;

public final class TemplateListUpdater extends Lambda implements Function1 {

    public final ArcadeActivity activity;

    public TemplateListUpdater(ArcadeActivity arcadeActivity) {
        super(1);
        this.activity = arcadeActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        TemplateBean templateBean;
        Result resultWrapper = (Result) obj;
        ActivityUtils companion = ArcadeActivity.Companion;
        ArcadeActivity arcadeActivity = this.activity;
        // Stopped before unwrapping, so a failed or empty response still ends the refresh spinner.
        arcadeActivity.getBinding().swipeRefresh.setRefreshing(false);
        Intrinsics.checkNotNull(resultWrapper);
        Object value = app.util.Results.value(resultWrapper);
        if (value instanceof Failure) {
            templateBean = null;
        } else {
            templateBean = (TemplateBean) value;
        }
        if (templateBean != null) {
            List<TemplateBean.TemplateData> data = templateBean.getData();
            // A Failure, a null bean or a null list leaves the previously shown templates
            // untouched; an empty list clears them.
            if (data != null) {
                TemplateAdapter templateAdapter = (TemplateAdapter) arcadeActivity.templateAdapter.getValue();
                // The adapter's list is cleared and refilled in place rather than replaced, so the
                // adapter keeps the same items object, and notifyDataSetChanged redraws
                // everything.
                ArrayList arrayList = templateAdapter.items;
                arrayList.clear();
                arrayList.addAll(data);
                templateAdapter.notifyDataSetChanged();
            }
        }
        return Unit.INSTANCE;
    }
}
