/*
 * Shows an announcement list whose binding is assembled by hand in initView from three child views
 * of one inflated layout. The binding field is null until then, so initListener and processClick
 * throw an uninitialized-property exception if they run first. initData logs an event and resets
 * the SettingsViewModel result to null. initObserver watches only results of kind
 * MappingSource.KIND_5, and FragmentCallback handles them for this activity.
 */
package com.syradex.emu.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentCallback;
import app.applist.ui.FunctionObserver;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import adapter.NotificationAdapter;
import app.binding.MultiLayoutBinding;
import app.ui.callbacks.BaseActivity;
import app.ui.callbacks.ComponentCreationExtrasLambda;
import app.ui.callbacks.ViewModelFactoryLambda;

import com.umeng.analytics.MobclickAgent;
import com.syradex.emu.R;

import coroutines.ResultKt;
import app.ui.callbacks2.DispatchListener;
import kotlin.jvm.internal.Reflection;
import app.helper.ActivityUtils;
import app.util.AppUtil;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Pair;

import app.viewmodel.MappingSource;
import app.viewmodel.SettingsViewModel;
import androidx.viewbinding.ViewBindings;

public final class NotificationActivity extends BaseActivity {
    public static final int DEFAULT_STATE = 0;

    /**
     * Null until initView assigns it. Every reader checks for null and throws the "mBinding"
     * uninitialized-property exception instead of dereferencing.
     */
    public MultiLayoutBinding binding;
    /**
     * Set in initView and attached to the RecyclerView there.
     */
    public NotificationAdapter notificationAdapter;
    /**
     * Lazy SettingsViewModel whose result both initData and initObserver use.
     */
    public final ViewModelLazy notificationViewModel$delegate;

    public NotificationActivity() {
        ViewModelFactoryLambda viewModelFactoryLambda = new ViewModelFactoryLambda(this, 0);
        this.notificationViewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(SettingsViewModel.class), new ViewModelFactoryLambda(this, 1), viewModelFactoryLambda, new ComponentCreationExtrasLambda(this, 0));
    }

    @Override
    public final void initData() {
        MobclickAgent.onEventObject(ActivityUtils.getTopActivity(), "open_notification", AppUtil.pairToMap(new Pair("page", "NotificationActivity")));
        ((SettingsViewModel) this.notificationViewModel$delegate.getValue()).result.setValue(null);
    }

    @Override
    public final void initListener() {
        MultiLayoutBinding multiLayoutBinding = this.binding;
        if (multiLayoutBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        ((ImageView) ((MultiLayoutBinding) multiLayoutBinding.secondView).rootLayout).setOnClickListener(this);
        MultiLayoutBinding multiLayoutBinding2 = this.binding;
        if (multiLayoutBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        ((SwipeRefreshLayout) multiLayoutBinding2.thirdView).setOnRefreshListener(new DispatchListener(17, this));
    }

    @Override
    public final void initObserver() {
        // Only results of kind KIND_5 reach the callback, and they are delivered while this
        // activity's lifecycle is active.
        ResultKt.filterByKind(((SettingsViewModel) this.notificationViewModel$delegate.getValue()).result, MappingSource.KIND_5).observe(this, new FunctionObserver(17, new FragmentCallback(18, this)));
    }

    @Override
    public final void initView() {
        // Inflated without a parent, so this layout becomes the content view on its own.
        View inflate = getLayoutInflater().inflate(2131427380, null, false);
        // i2 always holds the id currently being looked up, so a failed lookup reports exactly
        // that view.
        int i2 = R.id.first_view;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.first_view);
        if (recyclerView != null) {
            i2 = R.id.third_view;
            SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(inflate, R.id.third_view);
            if (swipeRefreshLayout != null) {
                i2 = R.id.second_view;
                View findChildViewById = ViewBindings.findChildViewById(inflate, R.id.second_view);
                if (findChildViewById != null) {
                    // The second_view child is bound as a nested header binding; its root is the
                    // back image and its thirdView is the title text.
                    MultiLayoutBinding header = MultiLayoutBinding.bind(findChildViewById);
                    // The binding stores the recycler as firstView, the refresh layout as
                    // thirdView and the header as secondView.
                    this.binding = new MultiLayoutBinding((LinearLayout) inflate, recyclerView, swipeRefreshLayout, header, 2);
                    setContentView((LinearLayout) inflate);
                    MultiLayoutBinding multiLayoutBinding = this.binding;
                    if (multiLayoutBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    ((TextView) ((MultiLayoutBinding) multiLayoutBinding.secondView).thirdView).setText("公告消息");
                    RecyclerView recyclerView2 = (RecyclerView) multiLayoutBinding.firstView;
                    recyclerView2.setLayoutManager(new LinearLayoutManager(NotificationActivity.this));
                    NotificationAdapter notificationAdapter = new NotificationAdapter(this);
                    this.notificationAdapter = notificationAdapter;
                    recyclerView2.setAdapter(notificationAdapter);
                    // Returning here skips the failure path below, which runs only when a lookup
                    // returned null.
                    return;
                }
            }
        }
        // Example: if first_view and third_view are found but second_view is not, i2 is
        // R.id.second_view. The message then ends with that id's full resource name.
        String resName = inflate.getResources().getResourceName(i2);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }

    @Override
    public void processClick(View v) {
        MultiLayoutBinding multiLayoutBinding = this.binding;
        if (multiLayoutBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        // Only the header's back image closes the screen.
        if (Intrinsics.areEqual(v, (ImageView) ((MultiLayoutBinding) multiLayoutBinding.secondView).rootLayout)) {
            finish();
        }
    }
}
