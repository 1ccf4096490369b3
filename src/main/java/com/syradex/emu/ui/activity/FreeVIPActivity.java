/*
 * Screen where a logged-in user claims free VIP rewards from three panels. initView shows the
 * stored user's avatar and display name, and initData logs a page-open analytics event before
 * calling refreshData. observeData ties TaskViewModel's listData and orderData, and
 * UserInfoViewModel's unionIdMap, to observers that update the screen. Tapping a panel logs a
 * click event, then compares two TaskViewModel counters: it either starts AppLauncher with a
 * FreeVipDispatcher variant or shows a toast. Pull-to-refresh is handled by DispatchListener
 * variant 11.
 */
package com.syradex.emu.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.k_2;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.b1_2;
import app.applist.ui.FunctionObserver;
import androidx.lifecycle.LiveData;

import app.helper.ActivityUtils;

import app.binding.MainScreenBinding;

import app.ui.callbacks.BaseActivity;
import app.ui.callbacks.FreeVipDispatcher;
import callbacks.FreeVipObserver;
import app.ui.callbacks.ComponentCreationExtrasLambda;
import app.ui.callbacks.VipStatusUpdater;
import app.ui.callbacks.ViewModelSource;

import com.umeng.analytics.MobclickAgent;
import com.syradex.emu.logic.model.LoginBean;

import app.util2.AppPreferences;
import app.util2.AppUtils;
import app.util2.ImageLoaderHelper;

import app.dialog.VipRewardDialog;

import launcher.AppLauncher;

import app.ui.callbacks2.DispatchListener;

import mapping.LiveDataUtil;

import kotlin.jvm.internal.Reflection;

import app.toast.ToastRunnable;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;

import app.toast.ToastUtils;

import app.util.AppUtil;
import kotlin.jvm.internal.Intrinsics;

import app.viewmodel.TaskViewModel;
import app.viewmodel.UserInfoViewModel;

public final class FreeVIPActivity extends BaseActivity {

    public static final int DEFAULT_CODE;

    static {
        DEFAULT_CODE = 0;
    }

    // The same default under the name FreeVipDispatcher and VipStatusUpdater read.
    public static final int DEFAULT_INDEX = DEFAULT_CODE;

    /**
     * Built by FreeVipDispatcher variant 0 on first use; the lazy caches it, so getRecordBinding
     * and getBinding return the same binding instance.
     */
    public final Lazy recordBinding = LazyKt.lazy(new FreeVipDispatcher(this, 0));
    public final ViewModelLazy vipViewModel;
    public final ViewModelLazy recordViewModel;
    public final Lazy rulesDialog;

    public FreeVIPActivity() {
        ViewModelSource viewModelSource = new ViewModelSource(this, 8);
        vipViewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(TaskViewModel.class), new ViewModelSource(this, 9), viewModelSource, new ComponentCreationExtrasLambda(this, 19));
        ViewModelSource viewModelSource2 = new ViewModelSource(this, 10);
        recordViewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(UserInfoViewModel.class), new ViewModelSource(this, 11), viewModelSource2, new ComponentCreationExtrasLambda(this, 20));
        // The rules dialog is built by FreeVipDispatcher variant 1 the first time descView is
        // tapped.
        rulesDialog = LazyKt.lazy(new FreeVipDispatcher(this, 1));
    }

    @Override
    public final void initData() {
        // Logs the page-open event through MobclickAgent against whichever activity ActivityUtils
        // reports as top, with page_name set to this class's name.
        MobclickAgent.onEventObject(ActivityUtils.getTopActivity(), "open_page_event", AppUtil.pairToMap(new Pair("page_name", "FreeVIPActivity")));
        refreshData();
    }

    @Override
    public final void bindListeners() {
        ((ImageView) getRecordBinding().dataHolder.rootLayout).setOnClickListener(this);
        getRecordBinding().subtitleView.setOnClickListener(this);
        getRecordBinding().descView.setOnClickListener(this);
        getRecordBinding().panelOne.setOnClickListener(this);
        getRecordBinding().panelThree.setOnClickListener(this);
        getRecordBinding().panelTwo.setOnClickListener(this);
        getRecordBinding().refreshLayout.setOnRefreshListener(new DispatchListener(11, this));
    }

    @Override
    public final void observeData() {
        // listData goes to FreeVipObserver and orderData to a second observer; unionIdMap is
        // observed as it is, without mapping.
        LiveData listLiveData = LiveDataUtil.asLiveData(getVipViewModel().listData, b1_2.w);
        listLiveData.observe(this, new FunctionObserver(11, new FreeVipObserver(this)));
        LiveData orderLiveData = LiveDataUtil.asLiveData(getVipViewModel().orderData, b1_2.v);
        orderLiveData.observe(this, new FunctionObserver(11, new k_2(15, this)));
        LiveData unionIdMap = ((UserInfoViewModel) this.recordViewModel.getValue()).unionIdMap;
        unionIdMap.observe(this, new FunctionObserver(11, new VipStatusUpdater(this)));
    }

    @Override
    public final void initView() {
        // The binding's root has to be the content view before its children are filled in below.
        setContentView(getRecordBinding().root);
        ((TextView) getRecordBinding().dataHolder.thirdView).setText("免费领贵宾");
        LoginBean.DataBean user = AppPreferences.getUser();
        // Intrinsics.checkNotNull throws a NullPointerException when no user is stored, so this
        // screen cannot open without a stored login.
        Intrinsics.checkNotNull(user);
        ImageLoaderHelper imageLoaderHelper = ImageLoaderHelper.INSTANCE;
        String url = AppUtils.getLogoOrEmpty(user);
        ImageView imageView = (ImageView) getRecordBinding().headerInclude.avatar;
        Intrinsics.checkNotNullExpressionValue(imageView, "avatar");
        imageLoaderHelper.loadPreview(url, imageView);
        getRecordBinding().titleView.setText(AppUtils.getDisplayName(this, user));
    }

    public final MainScreenBinding getRecordBinding() {
        return (MainScreenBinding) this.recordBinding.getValue();
    }

    @Override
    public void processClick(View p0) {
        Intrinsics.checkNotNullParameter(p0, "v");
        if (Intrinsics.areEqual(p0, (ImageView) getRecordBinding().dataHolder.rootLayout)) {
            finish();
            return;
        }
        if (Intrinsics.areEqual(p0, getRecordBinding().subtitleView)) {
            startActivity(new Intent(this, FreeVIPRecordActivity.class));
            return;
        }
        if (Intrinsics.areEqual(p0, getRecordBinding().descView)) {
            ((VipRewardDialog) this.rulesDialog.getValue()).show();
            return;
        }
        // Panel one launches only while page < pageSize, e.g. page 0 and pageSize 1 launches, but
        // page 1 and pageSize 1 shows the already-claimed toast.
        if (Intrinsics.areEqual(p0, getRecordBinding().panelOne)) {
            MobclickAgent.onEventObject(ActivityUtils.getTopActivity(), "click_free_vip", AppUtil.pairToMap(new Pair("vip_type", "one")));
            if (getVipViewModel().page < getVipViewModel().pageSize) {
                AppLauncher.start(this, new FreeVipDispatcher(this, 2));
                return;
            }
            // toasts are shown directly on the main thread, otherwise posted to it
            if (AppUtils.isMainThread()) {
                ToastUtils.show("今日已领取！", 0);
                return;
            }
            ActivityUtils.getMainHandler().post(new ToastRunnable("今日已领取！", 2));
            return;
        }
        // panelThree logs vip_type "two", compares totalPages < totalCount, and launches
        // FreeVipDispatcher variant 3.
        if (Intrinsics.areEqual(p0, getRecordBinding().panelThree)) {
            MobclickAgent.onEventObject(ActivityUtils.getTopActivity(), "click_free_vip", AppUtil.pairToMap(new Pair("vip_type", "two")));
            if (getVipViewModel().totalPages < getVipViewModel().totalCount) {
                AppLauncher.start(this, new FreeVipDispatcher(this, 3));
                return;
            }
            if (AppUtils.isMainThread()) {
                ToastUtils.show("今日已领取！", 0);
                return;
            }
            ActivityUtils.getMainHandler().post(new ToastRunnable("今日已领取！", 2));
            return;
        }
        // panelTwo logs vip_type "three", compares pageCount < pageIndex, and launches
        // FreeVipDispatcher variant 4.
        if (Intrinsics.areEqual(p0, getRecordBinding().panelTwo)) {
            MobclickAgent.onEventObject(ActivityUtils.getTopActivity(), "click_free_vip", AppUtil.pairToMap(new Pair("vip_type", "three")));
            if (getVipViewModel().pageCount < getVipViewModel().pageIndex) {
                AppLauncher.start(this, new FreeVipDispatcher(this, 4));
                return;
            }
            if (AppUtils.isMainThread()) {
                ToastUtils.show("今日已领取！", 0);
                return;
            }
            ActivityUtils.getMainHandler().post(new ToastRunnable("今日已领取！", 2));
        }
    }

    /** The screen's binding as FreeVipDispatcher 0 builds it (VipStatusUpdater reads it so). */
    public final MainScreenBinding getBinding() {
        return (MainScreenBinding) this.recordBinding.getValue();
    }

    public final TaskViewModel getVipViewModel() {
        return (TaskViewModel) this.vipViewModel.getValue();
    }

    /**
     * Shows the refresh spinner, resets currentPage to 0 and clears listData to null before asking
     * for fresh user info. Because LiveData.setValue must run on the main thread, this method must
     * be called from it. Nothing here stops the spinner.
     */
    public final void refreshData() {
        getRecordBinding().refreshLayout.setRefreshing(true);
        getVipViewModel().currentPage = 0;
        getVipViewModel().listData.setValue(null);
        ((UserInfoViewModel) this.recordViewModel.getValue()).loadUserInfo();
    }

}
