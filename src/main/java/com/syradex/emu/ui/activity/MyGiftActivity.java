/*
 * Shows a titled, pull-to-refresh list whose GiftAdapter is built in initView with a
 * GiftClaimHandler. initData logs a page-open event and launches GiftLoadTask in the lifecycle
 * scope. Refreshing goes through DispatchListener, and tapping the title bar's image closes the
 * screen through processClick. The adapter field is null until initView runs, so getMGiftAdapter
 * returns null before then.
 */
package com.syradex.emu.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.i_2;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapter.GiftAdapter;
import binding.MyGiftBinding;
import app.ui.callbacks.BaseActivity;
import app.ui.callbacks.GiftClaimHandler;
import app.ui.callbacks.GiftLoadTask;
import app.ui.callbacks.ViewModelSource;
import app.ui.callbacks.ComponentCreationExtrasLambda;

import com.bumptech.glide.GlideCoroutineDispatcher;
import com.umeng.analytics.MobclickAgent;

import app.ui.callbacks2.DispatchListener;
import kotlin.jvm.internal.Reflection;
import scopes.LazyKt;
import app.helper.ActivityUtils;
import app.util.AppUtil;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Lazy;
import kotlin.Pair;

import app.viewmodel.MineViewModel;

public final class MyGiftActivity extends BaseActivity {
    public static final int DEFAULT_STATE = 0;

    /**
     * Set only in initView; it stays null before that.
     */
    public GiftAdapter giftAdapter;
    public final Lazy binding;
    public final ViewModelLazy giftViewModel$delegate;
    // giftViewModel$delegate under the name GiftClaimHandler reads.
    public final ViewModelLazy giftViewModel;

    /**
     * Builds the lazy binding and one MineViewModel holder that both fields share, so reading
     * either name yields the same view model.
     */
    public MyGiftActivity() {
        i_2 viewCreator = new i_2(14, this);
        this.binding = kotlin.LazyKt.lazy(viewCreator);
        ViewModelSource viewModelSource = new ViewModelSource(this, 26);
        this.giftViewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(MineViewModel.class), new ViewModelSource(this, 27), viewModelSource, new ComponentCreationExtrasLambda(this, 28));
        this.giftViewModel = this.giftViewModel$delegate;
    }

    @Override
    public final void initData() {
        // Sends an analytics event naming this page, reported against whatever ActivityUtils
        // considers the top activity.
        MobclickAgent.onEventObject(ActivityUtils.getTopActivity(), "open_page_event", AppUtil.pairToMap(new Pair("page_name", "MyGiftActivity")));
        // GiftLoadTask runs in the lifecycle scope, so it is cancelled when the activity is
        // destroyed.
        GlideCoroutineDispatcher.launch$default(LazyKt.getLifecycleScope(this), null, 0, new GiftLoadTask(this, null), 3);
    }

    @Override
    public final void initListener() {
        ((ImageView) getBinding().titleBar.rootLayout).setOnClickListener(this);
        // A pull-to-refresh gesture goes to DispatchListener bound to this activity.
        getBinding().refreshLayout.setOnRefreshListener(new DispatchListener(16, this));
    }

    @Override
    public final void initObserver() {
    }

    @Override
    public final void initView() {
        setContentView(getBinding().root);
        ((TextView) getBinding().titleBar.thirdView).setText("我的礼包");
        RecyclerView recyclerView = getBinding().recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(MyGiftActivity.this));
        // The item count can change while the list size stays fixed, so the RecyclerView skips a
        // full relayout.
        recyclerView.setHasFixedSize(true);
        // The adapter receives a GiftClaimHandler for this activity and is kept in a field for
        // later refreshes.
        GiftAdapter giftAdapter = new GiftAdapter(this, new GiftClaimHandler(this));
        this.giftAdapter = giftAdapter;
        recyclerView.setAdapter(giftAdapter);
    }

    public final MyGiftBinding getBinding() {
        return (MyGiftBinding) this.binding.getValue();
    }

    @Override
    public void processClick(View v) {
        // Only the title bar's image closes the screen; any other view passed here is ignored.
        if (Intrinsics.areEqual(v, (ImageView) getBinding().titleBar.rootLayout)) {
            finish();
        }
    }

    // The gift adapter under the name the gift-list refresher reads (GiftRefreshTask).
    public final GiftAdapter getMGiftAdapter() {
        return giftAdapter;
    }
}
