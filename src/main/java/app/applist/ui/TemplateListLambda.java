/*
 * Handles the result of a template list load for a NewsListFragment. It first stops the refresh
 * indicator. On a successful result with non-null data, it replaces the adapter's items with that
 * data plus one trailing TemplateData entry and redraws the whole list. A failure or null data
 * leaves the current items unchanged.
 */
package app.applist.ui;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.syradex.emu.logic.model.TemplateBean;

import java.util.ArrayList;
import java.util.List;

import app.binding.MultiRootBinding;
import app.ui.adapter.TemplateAdapter2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Lambda
public final class TemplateListLambda extends Lambda implements Function1 {

    public final NewsListFragment fragment;

    public TemplateListLambda(NewsListFragment newsListFragment) {
        super(1);
        this.fragment = newsListFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Object value;
        Object value2;
        kotlin.Result result = (kotlin.Result) obj;
        NewsListFragment newsListFragment = this.fragment;


        // The binding must exist. The spinner is stopped before the result is inspected, so it
        // also stops on failure.
        MultiRootBinding multiRoot = newsListFragment.binding;


        if (multiRoot == null) {


            Intrinsics.throwUninitializedPropertyAccessException("mBinding");


            throw null;


        }


        ((SwipeRefreshLayout) multiRoot.tag).setRefreshing(false);
        Intrinsics.checkNotNull(result);
        Object resultValue = app.util.Results.value(result);





        if (resultValue instanceof kotlin.Result.Failure) {


            value = null;


        } else {


            value = resultValue;


        }


        TemplateBean bean = (TemplateBean) value;





        if (resultValue instanceof kotlin.Result.Failure) {


            value2 = null;


        } else {


            value2 = resultValue;


        }


        TemplateBean responseBean = (TemplateBean) value2;


        if (responseBean != null) {


            List data = responseBean.getData();


            if (data != null) {


                // A new list is filled, so the bean's own list is not changed by the append below.
                ArrayList mediaList = new ArrayList();


                mediaList.addAll(data);


                // Example: five entries from data become six items, the last being this fixed
                // entry.
                TemplateBean.TemplateData templateData = new TemplateBean.TemplateData(0, "", 12, 0);


                mediaList.add(templateData);


                TemplateAdapter2 adapter2 = newsListFragment.getAdapter();


                adapter2.getClass();


                adapter2.clearPending();


                ArrayList items = adapter2.items;


                // items is the adapter's own list, cleared and refilled in place;
                // notifyDataSetChanged then rebinds every row.
                items.clear();


                items.addAll(mediaList);


                adapter2.notifyDataSetChanged();


            }


        }

        return Unit.INSTANCE;


    }
}
