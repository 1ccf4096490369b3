/*
 * Shows one category's app list as a paged RecyclerView inside a pull-to-refresh layout, for the
 * category whose id arrives in the "catid" argument. onCreateView builds the binding, setupViews
 * reads catId and creates the adapter with a load-state footer, bindClicks wires the refresh
 * gesture, and loadData launches CategoryLoadCoroutine with this fragment. The adapter is attached
 * in setupViews and detached in onDestroyView, so each view lifetime pairs one attach with one
 * detach.
 */
package app.applist.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.t1_2;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.adapter.AppListAdapter;
import app.ui.adapter.FooterAdapter;
import kotlin.jvm.internal.Intrinsics;
import app.binding.SwipeRecyclerBinding;
import app.viewmodel.OrderViewModel;
import support.ViewFinder;
import androidx.fragment.app.FragmentViewModelLazyKt;
import com.bumptech.glide.e_2;
import kotlin.jvm.internal.Reflection;
import common.LazyKt;
import swipe.ScrollUpCallback;
import app.ui.callbacks2.DispatchListener;
import paging.AdapterCallback;
import androidx.paging.PagingDataAdapter;
import kotlin.Lazy;

public final class CategoryFragment extends BaseFragment {
    /**
     * Set in onCreateView; each method that reads it throws an uninitialized-property exception
     * while it is still null, so they only work after the view exists.
     */
    public SwipeRecyclerBinding binding;
    /**
     * Category id copied from the "catid" argument; setupViews throws if that argument is absent.
     */
    public String catId;
    /**
     * Null until setupViews creates it; onDestroyView throws if it was never created.
     */
    public AppListAdapter pagingAdapter;
    public final Lazy viewModel;

    public static final int DEFAULT_INDEX = 0;

    public CategoryFragment() {
        // The store, creation-extras and factory lambdas all read the one owner lazy built here,
        // so all three come from the same owner.
        t1_2 ownerProducer = new t1_2(this, 9);
        Lazy lazy = LazyKt.lazy(new ViewModelOwnerLambda(ownerProducer, 2));
        viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(OrderViewModel.class),
                new ViewModelStoreLambda(lazy, 2), new CreationExtrasLambda(lazy, 2),
                new ViewModelFactoryLambda(this, lazy, 2));
    }

    @Override
    public final void loadData() {
        // getViewLifecycleOwner throws when the fragment has no view, so this must run between
        // onCreateView and onDestroyView.
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "getViewLifecycleOwner(...)");
        e_2.k(LazyKt.getLifecycleScope(viewLifecycleOwner),
                null, 0, new CategoryLoadCoroutine(this, null), 3);
    }

    // The list adapter under the name the Kotlin collector reads (fragment.pagingDataAdapter).
    public final AppListAdapter getPagingDataAdapter() {
        return this.pagingAdapter;
    }

    @Override
    public final void bindClicks() {
        SwipeRecyclerBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // A pull-to-refresh gesture is routed to DispatchListener together with this fragment.
        binding.getSwipeRefresh().setOnRefreshListener(new DispatchListener(22, this));
        SwipeRecyclerBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // SwipeRefreshLayout asks this callback whether its child can still scroll up and only
        // starts a refresh when it cannot.
        binding2.getSwipeRefresh().setOnChildScrollUpCallback(new ScrollUpCallback());
    }

    @Override
    public final void observeData() {
    }

    @Override
    public final void setupViews() {
        Bundle arguments = getArguments();
        // Missing arguments and a missing "catid" key both give null, which the next check turns
        // into an exception.
        String string = arguments != null ? arguments.getString("catid") : null;
        Intrinsics.checkNotNull(string);
        catId = string;
        SwipeRecyclerBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RecyclerView recyclerView = binding.recyclerView;
        androidx.recyclerview.widget.RecyclerView.ItemAnimator itemAnimator = recyclerView.getItemAnimator();
        if (itemAnimator != null) {
            // With no change duration, rows updated in place are redrawn without the cross-fade.
            itemAnimator.setChangeDuration(0L);
        }
        requireContext();
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
        // Stored in the field before attachAdapter so that onDestroyView later detaches this same
        // instance.
        pagingAdapter = new AppListAdapter(requireContext);
        LazyKt.attachAdapter(pagingAdapter);
        PagingDataAdapter pagingAdapter = this.pagingAdapter;
        if (pagingAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pagingDataAdapter");
            throw null;
        }
        if (pagingAdapter != null) {
            AdapterCallback callback = new AdapterCallback(7, pagingAdapter);
            // The recycler receives the wrapper from withLoadStateFooter, which adds a
            // FooterAdapter row after the list to show the append load state.
            recyclerView.setAdapter(pagingAdapter.withLoadStateFooter(new FooterAdapter(callback)));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("pagingDataAdapter");
            throw null;
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated without attaching to the container; the returned view is added by the fragment
        // manager.
        View inflate = inflater.inflate(2131427429, container, false);
        // The recycler is required; a layout without it fails at once with the resource name of
        // the missing id.
        RecyclerView iconNavRecycler = (RecyclerView) ViewFinder.findChildViewById(inflate, 2131232154);
        if (iconNavRecycler == null) {
            String resourceName = inflate.getResources().getResourceName(2131232154);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The root is cast to SwipeRefreshLayout, so the layout's root must be one.
        binding = new SwipeRecyclerBinding((SwipeRefreshLayout) inflate, iconNavRecycler, 0);
        SwipeRefreshLayout swipeRefresh = binding.getSwipeRefresh();
        Intrinsics.checkNotNullExpressionValue(swipeRefresh, "getRoot(...)");
        return swipeRefresh;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        PagingDataAdapter pagingAdapter = this.pagingAdapter;
        if (pagingAdapter != null) {
            // Pairs with attachAdapter in setupViews.
            LazyKt.detachAdapter(pagingAdapter);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("pagingDataAdapter");
            throw null;
        }
    }
}
