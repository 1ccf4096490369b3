/*
 * Screen with a header, a text view, a list and a pager, whose views initViews looks up one by one
 * and binds by hand. initData logs an analytics event and clears the view model's result;
 * observeData maps that result through LiveDataTransforms and passes it to SupportGamesLambda.
 * setupListeners registers the activity as the click listener on the header root and the text
 * view, and processClick opens SearchActivity or closes the screen depending on which was clicked.
 * initViews must run before the other steps, because they read mBinding.
 */
package com.syradex.emu.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import app.applist.ui.FunctionObserver;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.helper.ActivityUtils;
import app.binding.MultiViewBinding;
import app.ui.callbacks.BaseActivity;
import app.ui.callbacks.ComponentCreationExtrasLambda;
import app.ui.callbacks.SupportGamesLambda;
import app.ui.callbacks.ViewModelFactoryLambda;
import kotlin.Pair;
import coroutines.LiveDataTransforms;
import layouts.PagerAdapterHolder;
import kotlin.jvm.internal.Reflection;
import app.util.AppUtil;
import kotlin.jvm.internal.Intrinsics;
import app.viewmodel.AppSearchViewModel;
import app.viewmodel.MappingSource;
import views.ViewFinder;

import com.umeng.analytics.MobclickAgent;

public final class SupportGamesActivity extends BaseActivity {
    public MultiViewBinding mBinding;
    // mBinding under the name SupportGamesLambda reads; set together with mBinding.
    public MultiViewBinding binding;

    /**
     * Read from the catid intent extra in initViews; it stays null when that extra is absent.
     */
    public String catId;

    /**
     * Created lazily from AppSearchViewModel on the first getValue(), with the same store, factory
     * and extras lambdas as the splash screen.
     */
    public final ViewModelLazy msupportGamesViewModel;

    {
        ViewModelFactoryLambda factory = new ViewModelFactoryLambda(this, 16);
        msupportGamesViewModel = new ViewModelLazy(
                Reflection.getOrCreateKotlinClass(AppSearchViewModel.class),
                new ViewModelFactoryLambda(this, 17),
                factory,
                new ComponentCreationExtrasLambda(this, 8));
    }

    @Override
    public final void initData() {
        // The event properties are a single page pair converted to a map; the result is then set
        // to null so observers start from an empty value.
        MobclickAgent.onEventObject(ActivityUtils.getAppContext(), "open_support_games", AppUtil.pairToMap(new Pair("page", "SupportGamesActivity")));
        ((AppSearchViewModel) msupportGamesViewModel.getValue()).result.setValue(null);

    }

    /**
     * Both listeners are set on views from mBinding, so this must run after initViews.
     */
    @Override
    public final void setupListeners() {
        ((PagerAdapterHolder) mBinding.extra).getRoot().setOnClickListener(this);
        mBinding.textView.setOnClickListener(this);
    }

    @Override
    public final void observeData() {
        // A new mapped LiveData is built on each call and observed with this activity's lifecycle;
        // SupportGamesLambda receives the result after the MappingSource.KIND_7 mapping.
        LiveDataTransforms.map(((AppSearchViewModel) msupportGamesViewModel.getValue()).result, MappingSource.KIND_7)
                .observe(this, new FunctionObserver(24, new SupportGamesLambda(this, 1)));

    }

    @Override
    public final void initViews() {
        // id is updated before each lookup, so if any view is missing, the exception at the end
        // names the resource that was not found.
        View view = getLayoutInflater().inflate(2131427389, null, false);
        int id = 2131232218;
        ConstraintLayout layout = (ConstraintLayout) ViewFinder.findChildViewById(view, 2131232218);
        if (layout != null) {
            id = 2131232219;
            View headerView = ViewFinder.findChildViewById(view, 2131232219);
            if (headerView != null) {
                PagerAdapterHolder header = PagerAdapterHolder.bind(headerView);
                id = 2131232374;
                TextView textView = (TextView) ViewFinder.findChildViewById(view, 2131232374);
                if (textView != null) {
                    id = 2131232375;
                    RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(view, 2131232375);
                    if (recyclerView != null) {
                        id = 2131232465;
                        ViewPager2 pager = (ViewPager2) ViewFinder.findChildViewById(view, 2131232465);
                        if (pager != null) {
                            // All five children were found, so the binding is built with the
                            // inflated root cast to LinearLayout.
                            MultiViewBinding bnd = new MultiViewBinding((LinearLayout) view, layout, header, textView, recyclerView, pager);
                            this.mBinding = bnd;
                            this.binding = bnd;
                            // The pager keeps one page offscreen on each side and ignores swipes,
                            // so its pages change only from code.
                            setContentView(bnd.getContainer());

                            catId = getIntent().getStringExtra("catid");
                            ((ViewPager2) mBinding.viewPager).setOffscreenPageLimit(1);
                            ((ViewPager2) mBinding.viewPager).setUserInputEnabled(false);
                            return;
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the message carries the resource name of the
        // id being looked up at that point.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void processClick(View v) {
        // Compares against the header root and the text view; clicks on any other view do nothing.
        if (Intrinsics.areEqual(v, ((PagerAdapterHolder) mBinding.extra).getRoot())) {
            Intent intent = new Intent(this, SearchActivity.class);
            startActivity(intent);
        } else if (Intrinsics.areEqual(v, mBinding.textView)) {
            finish();
        }
    }
}
