/*
 * Shows the about screen and sends taps on its back button, header and body to closing the screen
 * or opening one of two web pages. Every view comes from one lazily built card layout binding, so
 * the views set up in initViews and wired in initListeners are the same ones that processClick
 * compares against. Opening the screen logs an analytics event naming this page.
 */
package com.syradex.emu.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.i_2;

import app.binding.CardLayoutBinding;
import app.ui.callbacks.BaseActivity;
import app.util.AppUtil;
import kotlin.jvm.internal.Intrinsics;

import com.umeng.analytics.MobclickAgent;
import com.syradex.emu.MyApplication;

import app.helper.ActivityUtils;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;

public final class AboutUsActivity extends BaseActivity {

    /**
     * Built on the first getValue call and then reused, so each getBinding call returns the same
     * view tree.
     */
    public final Lazy binding = LazyKt.lazy(new i_2(6, this));

    @Override
    public final void trackPageView() {
        MyApplication application = MyApplication.instance;
        MobclickAgent.onEventObject(ActivityUtils.getAppContext(),
                "open_about_us", AppUtil.pairToMap(new Pair("page", "AboutUsActivity")));
    }

    @Override
    public void processClick(final View v) {
        Intrinsics.checkNotNullParameter(v, "v");
        // Views are matched by equality against the three views given listeners in initListeners;
        // a click on any other view does nothing.
        if (Intrinsics.areEqual(v, (ImageView) getBinding().toolbar.backButton)) {
            finish();
        } else if (Intrinsics.areEqual(v, getBinding().header)) {
            // The header opens mobileUrl under a title read from a string resource, while the body
            // opens helpUrl under a fixed title.
            ActivityUtils.openWebPage(this, getResources().getString(2131689500), AppUtil.mobileUrl);
        } else if (Intrinsics.areEqual(v, getBinding().body)) {
            ActivityUtils.openWebPage(this, "用户须知", AppUtil.helpUrl);
        }
    }

    @Override
    public final void initListeners() {
        ImageView imageView = (ImageView) getBinding().toolbar.backButton;
        imageView.setOnClickListener(this);
        getBinding().header.setOnClickListener(this);
        getBinding().body.setOnClickListener(this);
    }

    @Override
    public final void initData() {
    }

    @Override
    public final void initViews() {
        // If nothing has read the binding yet, this call builds it, and its container then becomes
        // the screen's content.
        setContentView(getBinding().container);
        TextView textView = (TextView) getBinding().toolbar.title;
        textView.setText("关于");
        getBinding().label.setText("1.11");
    }

    public final CardLayoutBinding getBinding() {
        return (CardLayoutBinding) this.binding.getValue();
    }
}
