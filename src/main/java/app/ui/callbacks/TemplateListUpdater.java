package app.ui.callbacks;

import app.ui.adapter.TemplateAdapter;
import app.util.c_2;
import com.syradex.emu.logic.model.TemplateBean;
import com.syradex.emu.ui.activity.ArcadeActivity;
import f8.l_2;
import g8.i_2;
import helpers.ActivityUtils;
import v7.f_2;
import v7.g_2;
import v7.j_2;

import java.util.ArrayList;
import java.util.List;

public final class TemplateListUpdater extends i_2 implements l_2 {

    public final ArcadeActivity activity;

    public TemplateListUpdater(ArcadeActivity arcadeActivity) {
        super(1);
        this.activity = arcadeActivity;
    }

    @Override
    public final Object j(Object obj) {
        TemplateBean templateBean;
        g_2 resultWrapper = (g_2) obj;
        ActivityUtils companion = ArcadeActivity.Companion;
        ArcadeActivity arcadeActivity = this.activity;
        // The refresh indicator is stopped before the result is examined, so it also stops on
        // failure.
        arcadeActivity.getBinding().swipeLayout.setRefreshing(false);
        c_2.n(resultWrapper);
        Object value = resultWrapper.a;
        if (value instanceof f_2) {
            templateBean = null;
        } else {
            templateBean = (TemplateBean) value;
        }
        // A failure or a null data list leaves the current items untouched, while an empty list
        // clears them.
        if (templateBean != null) {
            List<TemplateBean.TemplateData> data = templateBean.getData();
            if (data != null) {
                TemplateAdapter templateAdapter = (TemplateAdapter) arcadeActivity.templateAdapter.getValue();
                // The adapter's own list is refilled in place and the whole set is redrawn, since
                // any item position may have changed.
                ArrayList arrayList = templateAdapter.items;
                arrayList.clear();
                arrayList.addAll(data);
                templateAdapter.notifyDataSetChanged();
            }
        }
        return j_2.a;
    }
}
