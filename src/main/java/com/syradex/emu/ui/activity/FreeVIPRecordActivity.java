/*
 * Shows a list screen backed by a FlowAdapter, whose content is loaded by a FreeVipRecordLoader
 * coroutine that initData starts. The binding and the CheckViewModel are both built lazily, the
 * binding on its first getBinding call, which initView makes through setContentView. getViewModel
 * returns the raw ViewModelLazy holder and getMAdapter returns the adapter for the loader; adapter
 * stays null until initView assigns it. The back button finishes the activity, and pull-to-refresh
 * is routed through a DispatchListener.
 */
package com.syradex.emu.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.i_2;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.FlowAdapter;
import binding.FreeVIPRecordBinding;
import app.ui.callbacks.ComponentCreationExtrasLambda;
import app.ui.callbacks.BaseActivity;
import app.ui.callbacks.FreeVipRecordLoader;
import app.ui.callbacks.ViewModelSource;
import kotlin.jvm.internal.Intrinsics;
import app.ui.callbacks2.DispatchListener;
import app.viewmodel.CheckViewModel;

import com.bumptech.glide.GlideCoroutineDispatcher;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.jvm.internal.Reflection;

import scopes.LifecycleScopes;

public final class FreeVIPRecordActivity extends BaseActivity {

    /**
     * Holds the view model unresolved; the CheckViewModel instance is only created when getValue
     * is first called on this holder.
     */
    public final ViewModelLazy viewModelLazy;
    public final Lazy bindingLazy;
    public FlowAdapter adapter;

    public FreeVIPRecordActivity() {
        i_2 viewCreator = new i_2(10, this);
        // LazyKt.lazy builds the binding once, on the first getBinding call, and hands back that
        // same instance on every later call.
        this.bindingLazy = LazyKt.lazy(viewCreator);
        ViewModelSource viewModelSource = new ViewModelSource(this, 12);
        // Arguments follow ViewModelLazy's order of class, store producer, factory producer and
        // extras producer, so the source built with 13 supplies the store and the one built with
        // 12 supplies the factory.
        this.viewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(CheckViewModel.class), new ViewModelSource(this, 13), viewModelSource, new ComponentCreationExtrasLambda(this, 21));
    }

    @Override
    public final void initData() {
        // The loader is given this activity, which lets it reach the view model and adapter
        // through the accessors below.
        GlideCoroutineDispatcher.launch(LifecycleScopes.scopeOf(this), null, 0, new FreeVipRecordLoader(this, null), 3);
    }

    @Override
    public final void initListener() {
        ((ImageView) this.getBinding().toolbar.backButton).setOnClickListener(this);
        this.getBinding().refreshLayout.setOnRefreshListener(new DispatchListener(12, this));
    }

    @Override
    public final void observeData() {

    }

    @Override
    public final void initView() {
        // This is the first getBinding call in the setup, so the lazy binding is inflated here,
        // before the content view is set.
        this.setContentView(this.getBinding().root);
        ((TextView) this.getBinding().toolbar.thirdView).setText("观看记录");
        RecyclerView recyclerView = this.getBinding().recyclerView;
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(FreeVIPRecordActivity.this);
        recyclerView.setLayoutManager(linearLayoutManager);
        // Tells RecyclerView that adapter changes do not alter its own size, so it can skip a full
        // relayout when items change.
        recyclerView.setHasFixedSize(true);
        FlowAdapter flowAdapter = new FlowAdapter(this);
        recyclerView.setAdapter(flowAdapter);
        // Stored after attaching so that getMAdapter returns the exact instance the list is
        // showing.
        this.adapter = flowAdapter;
    }

    @Override
    public void processClick(View v) {
        Intrinsics.checkNotNullParameter(v, "v");
        // Compared by identity against the back button; clicks on any other view are ignored.
        if (Intrinsics.areEqual(v, (ImageView) this.getBinding().toolbar.backButton)) {
            this.finish();
        }
    }


    public final FreeVIPRecordBinding getBinding() {
        return (FreeVIPRecordBinding) this.bindingLazy.getValue();
    }

    public static final int ZERO = 0;

    // The view model holder and the record adapter under the names the record loader reads
    // (FreeVipRecordLoader, FreeVipRecordRefresher).
    public final ViewModelLazy getViewModel() {
        return viewModelLazy;
    }

    /**
     * Returns null if called before initView has run.
     */
    public final FlowAdapter getMAdapter() {
        return adapter;
    }
}
