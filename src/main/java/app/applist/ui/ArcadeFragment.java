/*
 * Shows the arcade screen. onCreateView inflates frag_arcade, checks that each required child view
 * exists and builds the binding. BaseFragment.onViewCreated then drives four steps: setupViews
 * loads the rounded arcade icon, bindClicks routes three entry views to handleClick, observeData
 * attaches observers to two LiveData streams of CommonViewModel, and loadData calls requestData.
 * requestData resets dataB to null and then launches AppListLoadLambda in the view lifecycle
 * scope, so observers see the reset before any new result. When set, the two adapter fields are
 * unregistered from the default EventBus in onDestroyView. onResume checks icons over a snapshot
 * of the GameListAdapter items, but only when that snapshot is non-empty.
 */
package app.applist.ui;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.t1_2;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import kotlin.Lazy;
import androidx.recyclerview.widget.RecyclerView;

import com.umeng.analytics.MobclickAgent;
import com.syradex.emu.R;
import com.syradex.emu.ui.activity.ArcadeActivity;
import com.syradex.emu.ui.activity.H5Activity;
import com.syradex.emu.ui.activity.SupportGamesActivity;

import java.util.List;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import app.binding.AppListFragmentBinding;
import app.helper.ActivityUtils;
import app.ui.adapter.GameListAdapter;
import app.ui.adapter.GameListAdapter2;
import app.util.AppUtil;
import app.util2.DisplayUtils;
import app.util2.ImageLoaderHelper;
import app.viewmodel.AppIdViewModel;
import app.viewmodel.CommonViewModel;
import kotlin.jvm.internal.Intrinsics;

/**
 * Every method that touches binding checks it first and throws the Kotlin uninitialized-property
 * exception naming mBinding, so any view work must come after onCreateView has assigned it.
 */
public final class ArcadeFragment extends BaseFragment {
    public static final int DEFAULT_SECTION = 0;
    /**
     * AppIdViewModel created lazily on first getValue; its store, creation extras and factory are
     * all taken from the owner resolved in the constructor, not from this fragment directly.
     */
    public final Lazy gameViewModel;
    /**
     * CommonViewModel created lazily through the t1_2 and FragmentCreationExtrasLambda producers;
     * it is read only through getMainViewModel, which creates it on first use.
     */
    public final Lazy mainViewModelHolder = androidx.fragment.app.FragmentViewModelLazyKt.createViewModelLazy(this, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(CommonViewModel.class), new t1_2(this, 6), new FragmentCreationExtrasLambda(this, 2), new t1_2(this, 7));
    /**
     * Assigned in onCreateView once every required child view has been found; until then every
     * accessor in this class throws.
     */
    public AppListFragmentBinding binding;
    public GameListAdapter2 loadJob;
    public GameListAdapter dataSource;
    public boolean isLoaded;
    public boolean isRequesting;

    /**
     * The store, creation-extras and factory producers for AppIdViewModel all read the same
     * ownerLazy, so the owner is resolved once and all three agree on it.
     */
    public ArcadeFragment() {
        t1_2 ownerProducer = new t1_2(this, 8);
        kotlin.Lazy ownerLazy = kotlin.LazyKt.lazy(new ViewModelOwnerLambda(ownerProducer, 1));
        this.gameViewModel = androidx.fragment.app.FragmentViewModelLazyKt.createViewModelLazy(this, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AppIdViewModel.class), new ViewModelStoreLambda(ownerLazy, 1), new CreationExtrasLambda(ownerLazy, 1), new ViewModelFactoryLambda(this, ownerLazy, 1));
    }

    /**
     * Runs last in onViewCreated, after observeData, so the null reset and the load started by
     * requestData reach observers that are already attached.
     */
    @Override
    public void loadData() {
        requestData();
    }

    /**
     * All three views use this fragment as their listener; BaseFragment.onClick forwards them to
     * handleClick, which compares against these same three fields, so the two methods must change
     * together.
     */
    @Override
    public void bindClicks() {
        AppListFragmentBinding appListFragmentBinding = this.binding;
        if (appListFragmentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        appListFragmentBinding.arcadeView.setOnClickListener(this);
        AppListFragmentBinding appListFragmentBinding2 = this.binding;
        if (appListFragmentBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        appListFragmentBinding2.supportGamesView.setOnClickListener(this);
        AppListFragmentBinding appListFragmentBinding3 = this.binding;
        if (appListFragmentBinding3 != null) {
            appListFragmentBinding3.tutorialView.setOnClickListener(this);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
    }

    /**
     * dataB feeds a switchMap, so each new dataB value, including the null set by requestData,
     * replaces the inner LiveData the observer follows. dataA is observed separately by
     * ResumeObserver. Both observers are bound to the fragment's own lifecycle, not the view's.
     */
    @Override
    public void observeData() {
        LiveData source = getMainViewModel().dataB;
        androidx.lifecycle.b1_2 mapper = androidx.lifecycle.b1_2.q;
        LiveData mapped = androidx.lifecycle.Transformations.switchMap(source, mapper);
        androidx.fragment.app.k_2 observerCallback = new androidx.fragment.app.k_2(24, this);
        mapped.observe(this, new FunctionObserver(29, observerCallback));
        getMainViewModel().dataA.observe(this, new ResumeObserver(this));
    }

    /**
     * Loads the pic_arcade drawable into arcadeIcon through Glide with the app context's theme, a
     * resource signature and rounded corners. The Glide request is built from the application
     * context, so it is not tied to this fragment's lifecycle.
     */
    @Override
    public void setupViews() {
        ImageLoaderHelper imageLoaderHelper = ImageLoaderHelper.instance;
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        AppListFragmentBinding appListFragmentBinding = this.binding;
        PackageInfo packageInfo = null;
        if (appListFragmentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        ImageView arcadeIcon = appListFragmentBinding.arcadeIcon;
        Intrinsics.checkNotNullExpressionValue(arcadeIcon, "arcadeIcon");
        // Load the arcade icon with an app-version signature and rounded corners.
        com.bumptech.glide.RequestManager requestManager = com.bumptech.glide.Glide.with(ActivityUtils.getAppContext());
        Integer resourceId = R.drawable.pic_arcade;
        Context managerContext = ActivityUtils.getAppContext();
        com.bumptech.glide.Glide glide = com.bumptech.glide.Glide.get(managerContext);
        com.bumptech.glide.RequestBuilder requestBuilder = requestManager.as(Drawable.class);
        com.bumptech.glide.request.BaseRequestOptions options = requestBuilder.load(resourceId);
        Context builderContext = managerContext;
        com.bumptech.glide.request.BaseRequestOptions themedOptions = (com.bumptech.glide.RequestBuilder) options.theme(builderContext.getTheme());
        String packageName = builderContext.getPackageName();
        // Glide keeps the per-package version keys itself (ApplicationVersionSignature); this map
        // only takes the fallback key below.
        ConcurrentHashMap versionKeys = new ConcurrentHashMap();
        com.bumptech.glide.load.Key versionKey = com.bumptech.glide.signature.ApplicationVersionSignature.obtain(builderContext);
        if (versionKey == null) {
            try {
                packageInfo = builderContext.getPackageManager().getPackageInfo(builderContext.getPackageName(), 0);
            } catch (PackageManager.NameNotFoundException e) {
                Log.e("AppVersionSignature", "Cannot resolve info for" + builderContext.getPackageName(), e);
            }
            String version = packageInfo != null ? String.valueOf(packageInfo.versionCode) : UUID.randomUUID().toString();
            versionKey = new com.bumptech.glide.signature.ObjectKey(version);
            com.bumptech.glide.load.Key existingKey = (com.bumptech.glide.load.Key) versionKeys.putIfAbsent(packageName, versionKey);
            if (existingKey != null) {
                versionKey = existingKey;
            }
        }
        int nightMode = builderContext.getResources().getConfiguration().uiMode & 0x30;
        // The AndroidResourceSignature is added to the cache key, so a cached icon is reused only
        // while that signature stays the same.
        com.bumptech.glide.request.BaseRequestOptions signedOptions = (com.bumptech.glide.RequestBuilder) themedOptions.signature(com.bumptech.glide.signature.AndroidResourceSignature.obtain(builderContext));
        // dpToPx returns a float and the int cast truncates any fraction before the radius goes to
        // RoundedCorners.
        int radius = (int) DisplayUtils.dpToPx(context, 10.0F);
        ((com.bumptech.glide.RequestBuilder) signedOptions.transform(new com.bumptech.glide.load.resource.bitmap.RoundedCorners(radius))).into(arcadeIcon);
    }

    /**
     * Compares v with equals against arcadeView, then supportGamesView, then tutorialView.
     * arcadeView starts ArcadeActivity through its companion and returns at once. supportGamesView
     * builds an Intent that is started at the end. tutorialView sends an analytics event and opens
     * a web page. Any other view starts nothing.
     */
    @Override
    public void handleClick(View v) {
        Intent intent;
        Intrinsics.checkNotNullParameter(v, "v");
        AppListFragmentBinding appListFragmentBinding = this.binding;
        if (appListFragmentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        if (Intrinsics.areEqual(v, appListFragmentBinding.arcadeView)) {
            ActivityUtils activityUtils = ArcadeActivity.Companion;
            Context context = requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
            // startWithApp is called with null as its second argument.
            activityUtils.startWithApp(context, null);
            return;
        }
        AppListFragmentBinding appListFragmentBinding2 = this.binding;
        if (appListFragmentBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        if (Intrinsics.areEqual(v, appListFragmentBinding2.supportGamesView)) {
            intent = new Intent(requireContext(), SupportGamesActivity.class);
        } else {
            AppListFragmentBinding appListFragmentBinding3 = this.binding;
            if (appListFragmentBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            if (Intrinsics.areEqual(v, appListFragmentBinding3.tutorialView)) {
                Context eventContext = requireContext();
                Intrinsics.checkNotNullExpressionValue(eventContext, "requireContext(...)");
                // The click_tutorial analytics event is sent before the page is opened.
                MobclickAgent.onEvent(eventContext, "click_tutorial");
                int noValue = H5Activity.NO_VALUE;
                Context webContext = requireContext();
                Intrinsics.checkNotNullExpressionValue(webContext, "requireContext(...)");
                // The page title is a fixed escaped string; the address comes from
                // AppUtil.tutorialUrl.
                ActivityUtils.openWebPage(webContext, "\u6559\u7a0b", AppUtil.tutorialUrl);
                return;
            }
            // Reached for a view that matches none of the three; nothing is started.
            return;
        }
        startActivity(intent);
    }

    /**
     * LiveData.setValue must be called on the main thread. Clearing dataB first pushes null
     * through the switchMap in observeData before AppListLoadLambda starts. The coroutine runs in
     * the view lifecycle scope, so it is cancelled when the view is destroyed.
     * getViewLifecycleOwner throws if this is called while there is no view.
     */
    public final void requestData() {
        getMainViewModel().dataB.setValue(null);
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "getViewLifecycleOwner(...)");
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new AppListLoadLambda(this, null));
    }

    // The binding under the name the Kotlin lambdas read (owner.mBinding).
    public final AppListFragmentBinding getMBinding() {
        return this.binding;
    }

    /**
     * The first call creates the CommonViewModel through the lazy holder; later calls return the
     * same instance.
     */
    public final CommonViewModel getMainViewModel() {
        return (CommonViewModel) this.mainViewModelHolder.getValue();
    }

    /**
     * missingId is set to each id just before its lookup. When a lookup returns null, the thrown
     * message therefore names the first view that was missing. Several ids are only checked for
     * presence and are not kept in the binding.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.frag_arcade, container, false);
        int missingId = R.id.arcadeIcon;
        ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.arcadeIcon);
        if (imageView != null) {
            missingId = 2131230874;
            TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131230874);
            if (textView != null) {
                missingId = 2131230875;
                if (((TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131230875)) != null) {
                    missingId = 2131230876;
                    TextView textView2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131230876);
                    if (textView2 != null) {
                        missingId = 2131230878;
                        if (((TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131230878)) != null) {
                            missingId = 2131230881;
                            RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131230881);
                            if (recyclerView != null) {
                                missingId = 2131232042;
                                if (((ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131232042)) != null) {
                                    missingId = 2131232128;
                                    RecyclerView recyclerView2 = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131232128);
                                    if (recyclerView2 != null) {
                                        missingId = 2131232419;
                                        if (androidx.viewbinding.ViewBindings.findChildViewById(view, 2131232419) != null) {
                                            missingId = 2131232442;
                                            TextView textView3 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131232442);
                                            if (textView3 != null) {
                                                missingId = 2131232450;
                                                if (androidx.viewbinding.ViewBindings.findChildViewById(view, 2131232450) != null) {
                                                    // The root is cast to NestedScrollView, so the root
                                                    // of frag_arcade must be one or the cast throws
                                                    // ClassCastException.
                                                    NestedScrollView root = (NestedScrollView) view;
                                                    this.binding = new AppListFragmentBinding(root, imageView, textView, textView2, recyclerView, recyclerView2, textView3);
                                                    Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                                                    return root;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup failed. getResourceName throws Resources.NotFoundException if
        // the id has no name, and that would replace this exception.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    /**
     * Unregisters each adapter that is set, so the default EventBus stops delivering events to it
     * once the view is gone.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        GameListAdapter2 adapter2 = this.loadJob;
        if (adapter2 != null) {
            org.greenrobot.eventbus.EventBus.getDefault().unregister(adapter2);
        }
        GameListAdapter adapter = this.dataSource;
        if (adapter != null) {
            org.greenrobot.eventbus.EventBus.getDefault().unregister(adapter);
        }
    }

    /**
     * Returns early when there is no GameListAdapter or its snapshot holds no items. Otherwise the
     * list taken from snapshot() at this moment is passed to AppIconCheckLambda in the view
     * lifecycle scope, so items that arrive later are not included in this check.
     */
    @Override
    public void onResume() {
        super.onResume();
        GameListAdapter adapter = this.dataSource;
        List items = adapter != null ? adapter.snapshot().getItems() : null;
        if (items == null || items.isEmpty()) {
            return;
        }
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "getViewLifecycleOwner(...)");
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new AppIconCheckLambda(items, this, null));
    }
}
