package app.applist.ui;

import androidx.fragment.app.k_2;
import androidx.lifecycle.i0_2;

import app.binding.SwipeRecyclerBinding;
import app.dao.AppRepository;
import app.util.Intrinsics;
import com.syradex.emu.logic.model.TemplateBean;
import functions.Function1;
import runtime.LambdaBase;
import core.AppSettings;
import core.Failure;
import core.Pair2;
import core.ResultWrapper;
import core.Unit;
import collections.Maps;

import java.util.Collection;
import java.util.Iterator;

/**
 * Observer body for the featured template list. It finds an entry with action type 3 and observes
 * the data for it.
 */
public final class TemplateUpdater extends LambdaBase implements Function1 {
    public final FeaturedFragment fragment;

    public TemplateUpdater(FeaturedFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        FeaturedFragment featuredFragment;
        ResultWrapper resultWrapper = (ResultWrapper) obj;
        featuredFragment = fragment;
        SwipeRecyclerBinding swipeRecycler = featuredFragment.binding;
        if (swipeRecycler == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The refresh indicator is stopped before the result is inspected, so it also stops for
        // failures and empty lists.
        swipeRecycler.refreshLayout.setRefreshing(false);
        Intrinsics.checkNotNull(resultWrapper);
        Object wrapped = resultWrapper.value;
        TemplateBean template = wrapped instanceof Failure ? null : (TemplateBean) wrapped;
        // Only status "1" with a non-empty list is used.
        if (template != null
                && Intrinsics.areEqual(template.getStatus(), "1")) {
            Collection collection = template.getData();
            if (!(collection == null
                    || collection.isEmpty())) {
                Iterator iter = template.getData().iterator();
                // Only the first entry with action type 3 is loaded
                while (true) {
                    if (!iter.hasNext()) {
                        break;
                    }
                    TemplateBean.TemplateData data = (TemplateBean.TemplateData) iter.next();
                    if (data.getActiontype() == 3) {
                        AppSettings db = AppRepository.primaryDb;
                        StringBuilder sb = new StringBuilder();
                        // The id is turned into text because the query map holds only strings. For
                        // example, id 42 becomes "mid" -> "42".
                        sb.append(data.getId());
                        Pair2 pair1 = new Pair2("actiontype", "3");
                        Pair2 pair2 = new Pair2("mid", sb.toString());
                        Pair2 pairs[] = { pair1, pair2 };
                        i0_2 map = AppRepository.observeOtherMap(Maps.mapOf(pairs));
                        k_2 callback = new k_2(25, featuredFragment);
                        FunctionObserver observer = new FunctionObserver(1, callback);
                        // Observed with the fragment as owner, so the observer follows the
                        // fragment's lifecycle rather than the view's.
                        map.d(featuredFragment, observer);
                        break;
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
