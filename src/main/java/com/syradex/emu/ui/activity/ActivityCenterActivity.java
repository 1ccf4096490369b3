/*
 * Shows a pull-to-refresh list of banners for the activity center, backed by an AccountViewModel.
 * trackPageView logs an analytics event and sets the model's activityRequest to null. initData
 * observes a transformed view of that request with this activity as owner and hands each emitted
 * value to an observer built around this activity. initViews must run before the adapter field is
 * used, because it creates the binding's list setup and the adapter. The back button closes the
 * screen, and the refresher gets a listener built with this activity.
 */
package com.syradex.emu.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.k_2;
import androidx.lifecycle.b1_2;
import app.applist.ui.FunctionObserver;
import androidx.lifecycle.i_2;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.RecyclerRefreshBinding;
import app.ui.adapter.BannerAdapter;
import app.ui.callbacks.BaseActivity;
import app.ui.callbacks.ViewModelSource;
import app.ui.callbacks.ComponentCreationExtrasLambda;
import app.ui.callbacks2.DispatchListener;
import app.util.AppUtil;
import kotlin.jvm.internal.Intrinsics;
import app.viewmodel.AccountViewModel;

import com.umeng.analytics.MobclickAgent;
import com.syradex.emu.MyApplication;

import kotlin.jvm.internal.Reflection;

import app.helper.ActivityUtils;

import livedata.ResultKt;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;

public final class ActivityCenterActivity extends BaseActivity {
    public final static int DEFAULT_TYPE = 0;

    public final Lazy binding = LazyKt.lazy(new i_2(7, this));
    /**
     * Stays null until initViews creates the adapter and attaches it to the list.
     */
    public BannerAdapter adapter;

    /**
     * Resolves the view model on the first getValue call and returns that same instance
     * afterwards, so trackPageView and initData work on one shared activityRequest.
     */
    public final ViewModelLazy viewModel = new ViewModelLazy(
            Reflection.getOrCreateKotlinClass(AccountViewModel.class),
            new ViewModelSource(this, 1),
            new ViewModelSource(this, 0),
            new ComponentCreationExtrasLambda(this, 0)
    );

    @Override
    public final void trackPageView() {
        MyApplication application = MyApplication.instance;
        MobclickAgent.onEventObject(ActivityUtils.getAppContext(),
                "open_page_event", AppUtil.pairToMap(new Pair("page_name", "ActivityCenterActivity")));
        ((AccountViewModel) this.viewModel.getValue()).activityRequest.setValue(null);
    }

    @Override
    public void processClick(final View v) {
        Intrinsics.checkNotNullParameter(v, "v");
        if (Intrinsics.areEqual(v, (ImageView) getBinding().toolbar.backButton)) {
            finish();
        }
    }

    @Override
    public final void initListeners() {
        ImageView imageView = (ImageView) getBinding().toolbar.backButton;
        imageView.setOnClickListener(this);
        getBinding().refresher.setOnRefreshListener(new DispatchListener(4, this));
    }

    @Override
    public final void initData() {
        // Because this activity is passed as the owner, the subscription follows its lifecycle and
        // does not outlive it.
        ResultKt.transform(((AccountViewModel) this.viewModel.getValue()).activityRequest, b1_2.m)
                .observe(this, new FunctionObserver(1, new k_2(8, this)));
    }

    @Override
    public final void initViews() {
        setContentView(getBinding().root);
        TextView textView = (TextView) getBinding().toolbar.title;
        textView.setText("活动中心");
        RecyclerView recyclerView = getBinding().list;
        recyclerView.setLayoutManager(new LinearLayoutManager(ActivityCenterActivity.this));
        // Tells the list that content changes do not alter its own size, so it can skip full
        // relayouts when items change.
        recyclerView.setHasFixedSize(true);
        BannerAdapter bannerAdapter = new BannerAdapter(this);
        // Kept in a field so code outside initViews can reach the same adapter the list shows.
        this.adapter = bannerAdapter;
        recyclerView.setAdapter(bannerAdapter);
    }

    public final RecyclerRefreshBinding getBinding() {
        return (RecyclerRefreshBinding) this.binding.getValue();
    }
}
