/*
 * Hosts the category navigation screen: a scrollable strip of tab labels and a ViewPager2 of
 * category pages under a pull-to-refresh layout. loadData sets the view model's result to null,
 * and observeData watches a transformation of that result, handing each emission to
 * IconNavUpdater, which fills the labels and the pager. The pager ignores swipes, so pages change
 * only when code sets the current item, as the tab labels do. selectedTab holds the chosen label's
 * index.
 */
package app.applist.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.t1_2;
import androidx.lifecycle.b1_2;
import androidx.lifecycle.LiveData;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import app.binding.SwipeContainerBinding;
import kotlin.jvm.internal.Intrinsics;
import app.viewmodel.OrderViewModel;
import support.ViewFinder;
import androidx.fragment.app.FragmentViewModelLazyKt;
import kotlin.jvm.internal.Reflection;
import app.ui.callbacks2.DispatchListener;
import results.ResultKt;
import common.LazyKt;
import kotlin.Lazy;

public final class IconNavFragment extends BaseFragment {
    public SwipeContainerBinding binding;
    /**
     * -1 means no tab chosen yet; IconNavUpdater sets it to 0 once it has built the labels.
     */
    public int selectedTab;
    public final Lazy viewModel;

    public static final int DEFAULT_INDEX = 0;

    public IconNavFragment() {
        t1_2 ownerProducer = new t1_2(this, 10);
        Lazy lazy = LazyKt.lazy(new ViewModelOwnerLambda(ownerProducer, 3));
        viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(OrderViewModel.class),
                new ViewModelStoreLambda(lazy, 3), new CreationExtrasLambda(lazy, 3),
                new ViewModelFactoryLambda(this, lazy, 3));
        selectedTab = -1;
    }

    /**
     * Setting result, even to null, notifies its observers, which is what feeds the transformed
     * LiveData watched in observeData.
     */
    @Override
    public final void loadData() {
        ((OrderViewModel) viewModel.getValue()).result.setValue(null);
    }

    @Override
    public final void bindClicks() {
        SwipeContainerBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // A pull-to-refresh gesture is routed to DispatchListener together with this fragment.
        binding.getSwipeRefresh().setOnRefreshListener(new DispatchListener(23, this));
    }

    @Override
    public final void observeData() {
        // The transformed LiveData is observed rather than result itself, with the fragment as
        // lifecycle owner, so delivery follows the fragment's lifecycle rather than its view's.
        LiveData v = ResultKt.transform(((OrderViewModel) viewModel.getValue()).result, b1_2.s);
        IconNavUpdater updater = new IconNavUpdater(this);
        v.observe(this, new FunctionObserver(0, updater));
    }

    /**
     * Swiping is turned off so the pager moves only under code control, and one page on each side
     * of the current one is kept alive.
     */
    @Override
    public final void setupViews() {
        SwipeContainerBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((ViewPager2) binding.tagC).setUserInputEnabled(false);
        SwipeContainerBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((ViewPager2) binding2.tagC).setOffscreenPageLimit(1);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View inflate = inflater.inflate(2131427428, container, false);
        // Holds the id being looked up at each step, so whichever lookup fails first is the one
        // named in the exception.
        int iconNavRecycler = 2131232042;
        View v2 = ViewFinder.findChildViewById(inflate, 2131232042);
        if (v2 != null) {
            iconNavRecycler = 2131232380;
            LinearLayout iconNavTag = (LinearLayout) ViewFinder.findChildViewById(inflate, 2131232380);
            if (iconNavTag != null) {
                iconNavRecycler = 2131232450;
                NestedScrollView iconNavTagScroll = (NestedScrollView) ViewFinder.findChildViewById(inflate, 2131232450);
                if (iconNavTagScroll != null) {
                    iconNavRecycler = 2131232465;
                    ViewPager2 iconNavViewpager = (ViewPager2) ViewFinder.findChildViewById(inflate, 2131232465);
                    if (iconNavViewpager != null) {
                        // Reached only when all four child views exist; the root is cast to
                        // SwipeRefreshLayout.
                        binding = new SwipeContainerBinding((SwipeRefreshLayout) inflate, v2, iconNavTag, iconNavTagScroll, iconNavViewpager, 1);
                        SwipeRefreshLayout root = binding.getSwipeRefresh();
                        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                        return root;
                    }
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(iconNavRecycler);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
