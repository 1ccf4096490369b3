/*
 * Shows a paged, pull-to-refresh list of apps under a title taken from the launching intent.
 * initView inflates the layout, builds the MultiViewBinding and stores the intent extras in
 * fields. It also attaches an AppListAdapter with a load-state footer to the RecyclerView.
 * bindListeners then wires the two icons, the refresh gesture and a load-state listener, and
 * initData starts AppListLoader on the lifecycle scope. bindListeners, processClick and onDestroy
 * read the binding and adapter fields that initView sets, and they throw the
 * uninitialized-property exception if those fields are still null.
 */
package com.syradex.emu.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.k_2;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Reflection;

import app.ui.callbacks.BaseActivity;
import app.ui.callbacks.ComponentCreationExtrasLambda;
import app.ui.callbacks.AppListLoader;

import app.ui.adapter.AppListAdapter;
import app.ui.adapter.FooterAdapter;

import app.viewmodel.GiftViewModel;

import ext.Extensions;

import androidx.paging.PagingDataAdapter;
import paging.AdapterCallback;

import app.binding.MultiViewBinding;

import app.ui.callbacks.ViewModelSource;

import views.ViewFinder;
import androidx.viewbinding.ViewBindings;

import app.ui.callbacks2.DispatchListener;

public final class AppListActivity extends BaseActivity {

    public static final int DEFAULT_VALUE = 0;
    public MultiViewBinding binding;
    public final ViewModelLazy viewModel;
    public AppListAdapter adapter;
    /**
     * Stays -1 until initView reads the "type" extra, which also falls back to -1 when the extra
     * is absent.
     */
    public int type = -1;
    public String title;
    public int actionType;
    public int mid;
    public String catId;
    public String keyId;


    /**
     * Only schedules AppListLoader with this activity on the lifecycle scope; the loading itself
     * happens inside that task.
     */
    @Override
    public final void initData() {
        com.bumptech.glide.e_2.k(Extensions.getLifecycleScope(this), null, 0,
                new AppListLoader(this, null), 3);
    }

    @Override
    public final void bindListeners() {
        MultiViewBinding multiViewBinding = binding;
        // Each re-read of binding is checked against null, so running this before initView has set
        // the field throws UninitializedPropertyAccessException naming mBinding.
        if (multiViewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        ((ImageView) multiViewBinding.iconView).setOnClickListener(this);
        MultiViewBinding multiViewBinding2 = binding;
        if (multiViewBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        ((ImageView) multiViewBinding2.extra).setOnClickListener(this);
        MultiViewBinding multiViewBinding3 = binding;
        if (multiViewBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        ((SwipeRefreshLayout) multiViewBinding3.thirdView)
                .setOnRefreshListener(new DispatchListener(5, this));
        // The load-state listener goes on the same adapter that initView wrapped with the footer,
        // so it sees the states of the list that is shown.
        PagingDataAdapter pagingAdapter = adapter;
        if (pagingAdapter != null) {
            pagingAdapter.addLoadStateListener(new k_2(9, this));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
            throw null;
        }
    }

    @Override
    public final void observeData() {
    }

    @Override
    public final void initView() {
        View view = getLayoutInflater().inflate(2131427359, null, false);
        // id always holds the ID of the lookup in progress, so when any lookup returns null the
        // nested ifs fall through to the throw below with that ID. For example, a missing
        // RecyclerView leaves id at the RecyclerView's value, and the exception names its
        // resource.
        int id = 2131230891;
        ImageView imageView = (ImageView) ViewFinder.findView(view, id);
        if (imageView != null) {
            id = 2131231025;
            ImageView imageView2 = (ImageView) ViewFinder.findView(view, id);
            if (imageView2 != null) {
                id = 2131232154;
                RecyclerView recyclerView = (RecyclerView) ViewFinder.findView(view, id);
                if (recyclerView != null) {
                    id = 2131232379;
                    // The swipe layout alone is found through ViewBindings.findChildViewById; the
                    // other four views go through ViewFinder.
                    SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings
                            .findChildViewById(view, id);
                    if (swipeRefreshLayout != null) {
                        id = 2131232422;
                        TextView textView = (TextView) ViewFinder.findView(view, id);
                        if (textView != null) {
                            MultiViewBinding multiViewBinding = new MultiViewBinding(
                                    (LinearLayout) view, imageView, imageView2, recyclerView,
                                    swipeRefreshLayout, textView);
                            binding = multiViewBinding;
                            setContentView(multiViewBinding.getContainer());
                            Intent intent = getIntent();
                            // The int extras fall back to -1, 0 and 0, and the string extras are
                            // null when absent; a null title shows as empty text in the TextView.
                            type = intent.getIntExtra("type", -1);
                            title = intent.getStringExtra("title");
                            actionType = intent.getIntExtra("actiontype", 0);
                            mid = intent.getIntExtra("mid", 0);
                            catId = intent.getStringExtra("catid");
                            keyId = intent.getStringExtra("keyid");
                            MultiViewBinding multiViewBinding2 = binding;
                            if (multiViewBinding2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                throw null;
                            }
                            multiViewBinding2.textView.setText(title);
                            MultiViewBinding multiViewBinding3 = binding;
                            if (multiViewBinding3 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                throw null;
                            }
                            RecyclerView recyclerView2 = (RecyclerView) multiViewBinding3.secondView;
                            recyclerView2.setLayoutManager(new LinearLayoutManager(AppListActivity.this));
                            AppListAdapter appListAdapter = new AppListAdapter(this);
                            adapter = appListAdapter;
                            // Registration here is paired with Extensions.unregister in onDestroy,
                            // so the adapter stays registered for the activity's lifetime.
                            Extensions.register(appListAdapter);
                            PagingDataAdapter pagingAdapter = adapter;
                            if (pagingAdapter == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                                throw null;
                            }
                            // withLoadStateFooter returns a ConcatAdapter of the list plus a
                            // FooterAdapter row that reflects the paging load state at the end of
                            // the list.
                            recyclerView2.setAdapter(pagingAdapter.withLoadStateFooter(new FooterAdapter(
                                    new AdapterCallback(4, pagingAdapter))));
                            return;
                        }
                    }
                }
            }
        }
        // Reached only when one of the required views was not found, and id names that view.
        String string = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(string));
    }

    /**
     * ViewModelLazy builds the GiftViewModel only when it is first read, from the two
     * ViewModelSource producers and the creation-extras lambda.
     */
    public AppListActivity() {
        ViewModelSource viewModelProducer = new ViewModelSource(this, 8);
        viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(GiftViewModel.class),
                new ViewModelSource(this, 9), viewModelProducer, new ComponentCreationExtrasLambda(this, 4));
    }

    @Override
    public final void onDestroy() {
        // The superclass teardown runs first, and then the adapter is unregistered; if initView
        // never assigned the adapter, the else branch throws.
        super.onDestroy();
        AppListAdapter appListAdapter = adapter;
        if (appListAdapter != null) {
            Extensions.unregister(appListAdapter);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
            throw null;
        }
    }

    @Override
    public void processClick(View view) {
        Intrinsics.checkNotNullParameter(view, "v");
        MultiViewBinding multiViewBinding = binding;
        if (multiViewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        // The back icon closes the screen and the second icon opens DownloadManagementActivity; a
        // click on any other view does nothing.
        if (Intrinsics.areEqual(view, (ImageView) multiViewBinding.iconView)) {
            finish();
            return;
        }
        MultiViewBinding multiViewBinding2 = binding;
        if (multiViewBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        if (Intrinsics.areEqual(view, (ImageView) multiViewBinding2.extra)) {
            startActivity(new Intent(this, DownloadManagementActivity.class));
        }
    }

    // The paging adapter under the name the paging collectors read (AppListSubmitter, AppListAdapterUpdater).
    public final AppListAdapter getMAdapter() {
        return adapter;
    }
}
