/*
 * Shows one ranking's app list as a paged RecyclerView with a load-state footer inside a
 * pull-to-refresh layout. setupViews builds the list and reads the ranking id from the "id"
 * argument; loadData calls fetchRanking, which launches DetailLoadCoroutine with this fragment and
 * that id. The adapter is created on the first getAdapter call, attached in setupViews and
 * detached in onDestroyView, and getMBinding exposes the binding to the Kotlin collector.
 */
package app.applist.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.t1_2;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.adapter.AppRankingAdapter;
import app.ui.adapter.FooterAdapter;
import kotlin.jvm.internal.Intrinsics;
import app.binding.SwipeRecyclerBinding;
import app.viewmodel.NoticeViewModel;
import support.ViewFinder;
import androidx.fragment.app.FragmentViewModelLazyKt;
import com.bumptech.glide.e_2;
import kotlin.jvm.internal.Reflection;
import common.LazyKt;
import paging.AdapterCallback;
import androidx.paging.PagingDataAdapter;
import kotlin.Lazy;

public final class RankingItemFragment extends BaseFragment {
    public SwipeRecyclerBinding binding;
    /**
     * Null before setupViews runs or when there are no arguments, -1 when the arguments lack "id";
     * in all three cases fetchRanking does nothing.
     */
    public Integer rankingId;
    public final Lazy viewModel;
    /**
     * A lazy returns the same instance on every getAdapter call, which keeps attach, the recycler
     * and detach on one object.
     */
    public final Lazy adapter;

    public static final int DEFAULT_INDEX = 0;

    public RankingItemFragment() {
        t1_2 ownerProducer = new t1_2(this, 20);
        Lazy lazy = LazyKt.lazy(new ViewModelOwnerLambda(ownerProducer, 9));
        viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(NoticeViewModel.class),
                new ViewModelStoreLambda(lazy, 9), new CreationExtrasLambda(lazy, 9),
                new ViewModelFactoryLambda(this, lazy, 9));
        androidx.lifecycle.i_2 creator = new androidx.lifecycle.i_2(20, this);
        adapter = kotlin.LazyKt.lazy(creator);
    }

    @Override
    public final void loadData() {
        // Only fetches once setupViews has stored a usable id.
        fetchRanking();
    }

    @Override
    public final void bindClicks() {
        SwipeRecyclerBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        // A pull-to-refresh gesture is routed to DispatchListener together with this fragment.
        binding.getSwipeRefresh().setOnRefreshListener(new app.ui.callbacks2.DispatchListener(28, this));
    }

    @Override
    public final void observeData() {
    }

    @Override
    public final void setupViews() {
        SwipeRecyclerBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        RecyclerView recyclerView = binding.recyclerView;
        // Adapter changes don't alter the recycler's own size, so it need not re-measure itself on
        // each update.
        recyclerView.setHasFixedSize(true);
        recyclerView.getContext();
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        LazyKt.attachAdapter(getAdapter());
        PagingDataAdapter pagingAdapter = getAdapter();
        AppRankingAdapter appAdapter = getAdapter();
        AdapterCallback callback = new AdapterCallback(8, appAdapter);
        // The recycler holds the footer-wrapped adapter; getAdapter still returns the inner one.
        recyclerView.setAdapter(pagingAdapter.withLoadStateFooter(new FooterAdapter(callback)));
        Bundle arguments = getArguments();
        // getInt falls back to -1 when the "id" key is missing.
        rankingId = arguments != null ? Integer.valueOf(arguments.getInt("id", -1)) : null;
    }

    /**
     * Launches the load only for a real id: an id of 7 starts DetailLoadCoroutine with 7, while
     * null or -1 starts nothing.
     */
    public final void fetchRanking() {
        Integer id = rankingId;
        if (id != null) {
            int intValue = id.intValue();
            if (intValue != -1) {
                // getViewLifecycleOwner throws when the fragment has no view, so the fetch needs a
                // live view.
                LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
                Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "getViewLifecycleOwner(...)");
                e_2.k(LazyKt.getLifecycleScope(viewLifecycleOwner),
                        null, 0, new DetailLoadCoroutine(this, intValue, null), 3);
            }
        }
    }

    // The binding under the name the Kotlin collector reads (fragment.mBinding).
    public final SwipeRecyclerBinding getMBinding() {
        return this.binding;
    }

    /**
     * The first call creates the adapter; later calls return the same one.
     */
    public final AppRankingAdapter getAdapter() {
        return (AppRankingAdapter) adapter.getValue();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View inflate = inflater.inflate(2131427437, container, false);
        // The recycler is required; a layout without it fails at once with the resource name of
        // the missing id.
        RecyclerView iconNavRecycler = (RecyclerView) ViewFinder.findChildViewById(inflate, 2131232154);
        if (iconNavRecycler == null) {
            String resourceName = inflate.getResources().getResourceName(2131232154);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        binding = new SwipeRecyclerBinding((SwipeRefreshLayout) inflate, iconNavRecycler, 2);
        SwipeRefreshLayout swipeRefresh = binding.getSwipeRefresh();
        Intrinsics.checkNotNullExpressionValue(swipeRefresh, "getRoot(...)");
        return swipeRefresh;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Pairs with attachAdapter in setupViews.
        LazyKt.detachAdapter(getAdapter());
    }
}
