/*
 * Shows a swipeable set of images from the URL list in the "bundle" intent extra, opening at its
 * "currentPosition". initView inflates the layout, binds a counter text, a ViewPager and a back
 * button into a MultiLayoutBinding as firstView, secondView and thirdView, and then fills urls.
 * When urls is non-empty it also sets a BannerPagerAdapter, the starting page and the counter.
 * initListener wires the back click and, only when there are images, an ImagePageChangeListener
 * that also receives this activity. Both initListener and processClick need the binding, so
 * initView must run first.
 */
package com.syradex.emu.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import app.ui.adapter.BannerPagerAdapter;
import app.binding.MultiLayoutBinding;
import app.ui.callbacks.BaseActivity;
import app.ui.callbacks.ImagePageChangeListener;
import kotlin.jvm.internal.Intrinsics;

import views.ViewFinder;

import java.util.ArrayList;

public final class ImageBrowseActivity extends BaseActivity {
    /**
     * Starts empty and is filled only from the intent; an empty list leaves the pager without an
     * adapter.
     */
    public final ArrayList urls;
    public MultiLayoutBinding binding;
    /**
     * Zero-based index of the page to open on; it is 0 unless the bundle supplies a value.
     */
    public int currentPosition;

    public ImageBrowseActivity() {
        this.urls = new ArrayList<>();
    }

    @Override
    public final void initData() {

    }

    @Override
    public final void initListener() {
        MultiLayoutBinding multiLayoutBinding = this.binding;
        if (multiLayoutBinding != null) {
            ((ImageView) multiLayoutBinding.thirdView).setOnClickListener(this);
            // The page listener is registered only when there is something to page through,
            // matching the check in initView.
            if (!this.urls.isEmpty()) {
                ViewPager viewPager = (ViewPager) multiLayoutBinding.secondView;
                viewPager.addOnPageChangeListener(new ImagePageChangeListener(this));
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
    }

    @Override
    public final void observeData() {

    }

    @Override
    public final void initView() {
        View inflated = this.getLayoutInflater().inflate(2131427374, null, false);
        // id follows each lookup, so the throw at the end names whichever of the three views was
        // missing.
        int id = 2131231192;
        TextView bannerView = (TextView) ViewFinder.findChildViewById(inflated, 2131231192);
        if (bannerView != null) {
            id = 2131231193;
            ViewPager pagerView = (ViewPager) ViewFinder.findChildViewById(inflated, 2131231193);
            if (pagerView != null) {
                id = 2131231230;
                ImageView backButton = (ImageView) ViewFinder.findChildViewById(inflated, 2131231230);
                if (backButton != null) {
                    ConstraintLayout root = (ConstraintLayout) inflated;
                    MultiLayoutBinding multiLayoutBinding = new MultiLayoutBinding(root, bannerView, pagerView, backButton, 1);
                    this.binding = multiLayoutBinding;
                    this.setContentView(multiLayoutBinding.getRootLayout());
                    // With no bundle, urls stays empty and the pager and counter are left
                    // untouched.
                    Bundle data = this.getIntent().getBundleExtra("bundle");
                    ArrayList urls = this.urls;
                    if (data != null) {
                        ArrayList<String> urlList = data.getStringArrayList("urlList");
                        // A bundle without "urlList" makes this call throw a NullPointerException,
                        // which ends initView.
                        Intrinsics.checkNotNull(urlList);
                        urls.addAll(urlList);
                        // getInt gives 0 when the key is absent, so the pager opens on the first
                        // image.
                        this.currentPosition = data.getInt("currentPosition");
                    }

                    if (!urls.isEmpty()) {
                        MultiLayoutBinding binding2 = this.binding;
                        if (binding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                            throw null;
                        }
                        BannerPagerAdapter adapter = new BannerPagerAdapter(this, urls);
                        ViewPager viewPager = (ViewPager) binding2.secondView;
                        viewPager.setAdapter(adapter);
                        viewPager.setCurrentItem(this.currentPosition);
                        TextView bannerView2 = (TextView) binding2.firstView;
                        // The counter is one-based: currentPosition 2 with 5 urls shows "3 / 5".
                        bannerView2.setText((this.currentPosition + 1) + " / " + urls.size());
                    }
                    return;
                }
            }
        }

        // This point is reached only when one of the three lookups returned null.
        String resourceName = inflated.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void processClick(View v) {
        Intrinsics.checkNotNullParameter(v, "v");
        MultiLayoutBinding binding2 = this.binding;
        if (binding2 != null) {
            // Only the back button closes the screen; other clicks are ignored.
            if (Intrinsics.areEqual(v, (ImageView) binding2.thirdView)) {
                this.finish();
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
    }

    public static final int ZERO = 0;
}
