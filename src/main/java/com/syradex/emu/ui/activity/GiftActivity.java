/*
 * Lists gift packs for a single game, identified by the "game_id" intent extra that initView
 * requires. initData turns the refresh spinner on and calls loadGifts, which passes the stored id
 * to GiftViewModel2.loadGiftList. observeData maps the view model's giftList LiveData and hands
 * each mapped value to a GiftListHandler. The binding, the view model and an empty view are all
 * lazy holders set up in the constructor. gameId has to be set by initView before loadGifts runs,
 * and pull-to-refresh is routed through a DispatchListener.
 */
package com.syradex.emu.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.LiveDataFunction;
import androidx.lifecycle.LiveData;
import app.applist.ui.FunctionObserver;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.GiftAdapter;
import binding.GiftBinding;
import app.ui.callbacks.ComponentCreationExtrasLambda;
import app.ui.callbacks.BaseActivity;
import app.ui.callbacks.GiftClickLambda;
import app.ui.callbacks.GiftListHandler;
import app.ui.callbacks.GiftViewFactory;
import app.ui.callbacks.ViewModelSource;
import kotlin.jvm.internal.Intrinsics;
import app.ui.callbacks2.DispatchListener;
import app.viewmodel.GiftViewModel2;

import kotlin.jvm.internal.Reflection;

import app.helper.ActivityUtils;

import livedata.LiveDataUtils;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class GiftActivity extends BaseActivity {

    public static final ActivityUtils Companion = new ActivityUtils(18, 0);
    public final ViewModelLazy viewModelLazy;
    public final Lazy bindingLazy;
    /**
     * Built from the same factory class as the binding, told apart only by the second argument
     * being 1 instead of 0.
     */
    public final Lazy emptyViewLazy;
    public GiftAdapter adapter;
    /**
     * Stays null until initView reads the intent; loadGifts guards against that case.
     */
    public String gameId;

    public GiftActivity() {
        GiftViewFactory bindingFactory = new GiftViewFactory(this, 0);
        this.bindingLazy = LazyKt.lazy(bindingFactory);
        ViewModelSource factorySource = new ViewModelSource(this, 14);
        this.viewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(GiftViewModel2.class),
                new ViewModelSource(this, 15), factorySource,
                new ComponentCreationExtrasLambda(this, 22));
        GiftViewFactory emptyFactory = new GiftViewFactory(this, 1);
        this.emptyViewLazy = LazyKt.lazy(emptyFactory);
    }

    @Override
    public final void initData() {
        // The spinner is switched on before the request so that the indicator is visible during
        // the first load.
        this.getBinding().refreshLayout.setRefreshing(true);
        this.loadGifts();
    }

    @Override
    public final void initListener() {
        ((ImageView) this.getBinding().toolbar.backButton).setOnClickListener(this);
        this.getBinding().refreshLayout.setOnRefreshListener(new DispatchListener(13, this));
    }

    @Override
    public final void observeData() {
        // Observing with this activity as lifecycle owner means values arrive only while the
        // activity is active, and the observer is dropped when it is destroyed.
        LiveData mapped = LiveDataUtils.map(this.getViewModel().giftList, LiveDataFunction.INSTANCE);
        GiftListHandler handler = new GiftListHandler(this);
        mapped.observe(this, new FunctionObserver(12, handler));
    }

    @Override
    public final void initView() {
        this.setContentView(this.getBinding().root);
        String gameIdExtra = this.getIntent().getStringExtra("game_id");
        // Throws a NullPointerException when the extra is absent, so the screen cannot open
        // without a game id.
        Intrinsics.checkNotNull(gameIdExtra);
        this.gameId = gameIdExtra;
        ((TextView) this.getBinding().toolbar.thirdView).setText("礼包");
        RecyclerView recyclerView = this.getBinding().recyclerView;
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(GiftActivity.this);
        recyclerView.setLayoutManager(layoutManager);
        // The click callback receives this activity, so item taps can act on it.
        GiftAdapter giftAdapter = new GiftAdapter(this, new GiftClickLambda(this));
        recyclerView.setAdapter(giftAdapter);
        this.adapter = giftAdapter;
    }

    @Override
    public void processClick(View v) {
        Intrinsics.checkNotNullParameter(v, "v");
        // Only the back button is handled; other clicks do nothing.
        if (Intrinsics.areEqual(v, (ImageView) this.getBinding().toolbar.backButton)) {
            this.finish();
        }
    }

    public final GiftBinding getBinding() {
        return (GiftBinding) this.bindingLazy.getValue();
    }

    public final GiftViewModel2 getViewModel() {
        return (GiftViewModel2) this.viewModelLazy.getValue();
    }

    public final void loadGifts() {
        GiftViewModel2 viewModel = this.getViewModel();
        String id = this.gameId;
        // Calling loadGifts before initView leaves id null, and this branch throws an
        // UninitializedPropertyAccessException naming gameId.
        if (id == null) {
            Intrinsics.throwUninitializedPropertyAccessException("gameId");
            throw null;
        }
        // Every load, both the initial one and refreshes, passes true as the second argument.
        viewModel.loadGiftList(id, true);
    }
}
