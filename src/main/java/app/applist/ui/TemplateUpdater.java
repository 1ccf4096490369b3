/*
 * Reacts to each featured-template result by first stopping the refresh indicator, then, for a
 * successful result with status "1", looking for the first entry whose action type is 3. For that
 * entry it gets a LiveData from AppRepository.observeOtherMap keyed by actiontype and mid, and
 * observes it with the fragment as lifecycle owner. The previous LiveData and observer are kept in
 * fields, so each new emission replaces the earlier observation instead of adding to it.
 */
package app.applist.ui;

import androidx.fragment.app.k_2;
import androidx.lifecycle.LiveData;

import app.binding.SwipeRecyclerBinding;
import app.dao.AppRepository;
import kotlin.jvm.internal.Intrinsics;
import com.syradex.emu.logic.model.TemplateBean;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import kotlin.Result.Failure;
import kotlin.Pair;
import kotlin.Result;
import kotlin.Unit;
import kotlin.collections.MapsKt;

import java.util.Collection;
import java.util.Iterator;

public final class TemplateUpdater extends Lambda implements Function1 {
    public final FeaturedFragment fragment;
    /**
     * LiveData observed for the previous type-3 entry; null until the first one is found.
     */
    private LiveData lastMap;
    private FunctionObserver lastObserver;

    public TemplateUpdater(FeaturedFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        FeaturedFragment featuredFragment;
        Result resultWrapper = (Result) obj;
        featuredFragment = fragment;
        SwipeRecyclerBinding swipeRecycler = featuredFragment.binding;
        if (swipeRecycler == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Runs before the result is unwrapped, so failed results also end the refresh animation.
        swipeRecycler.swipeRefresh.setRefreshing(false);
        Intrinsics.checkNotNull(resultWrapper);
        Object wrapped = app.util.Results.value(resultWrapper);
        TemplateBean template = wrapped instanceof Failure ? null : (TemplateBean) wrapped;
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
                        Lazy db = AppRepository.primaryDb;
                        StringBuilder sb = new StringBuilder();
                        // The entry id as text for the "mid" value, so an id of 42 becomes "42".
                        sb.append(data.getId());
                        Pair pair1 = new Pair("actiontype", "3");
                        Pair pair2 = new Pair("mid", sb.toString());
                        Pair pairs[] = { pair1, pair2 };
                        LiveData map = AppRepository.observeOtherMap(MapsKt.mapOf(pairs));
                        k_2 callback = new k_2(25, featuredFragment);
                        FunctionObserver observer = new FunctionObserver(1, callback);
                        if (lastMap != null) {
                            // Drops the earlier observer so repeated results don't leave several
                            // observers feeding the fragment.
                            lastMap.removeObserver(lastObserver);
                        }
                        // Delivery follows the fragment's lifecycle rather than its view's.
                        map.observe(featuredFragment, observer);
                        lastMap = map;
                        lastObserver = observer;
                        break;
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
