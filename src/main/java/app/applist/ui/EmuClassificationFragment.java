/*
 * Shows one category's entries either as a four-column grid or, when its arguments carry a child
 * category list, as tabs over a non-swipeable pager with one child EmuClassificationFragment per
 * child. onCreateView builds the binding, and setupViews reads the "catid" and "child_list"
 * arguments and picks the mode. loadData then launches a coroutine in the view lifecycle scope,
 * choosing the lambda from which of those fields are set. Every binding read throws until
 * onCreateView has run, and loadData needs a live view lifecycle. The AppSearchViewModel is
 * created lazily from one owner Lazy shared by the store, extras and factory lambdas.
 */
package app.applist.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.t1_2;
import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import androidx.lifecycle.LifecycleOwner;
import kotlin.Lazy;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

import app.ui.adapter.AppListAdapter2;
import app.ui.callbacks2.DispatchListener;
import app.viewmodel.AppSearchViewModel;

import databinding.EmuClassificationBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import scopes.LifecycleExtensions;
import com.google.android.material.tabs.TabLayoutMediator;
import views.ViewFinder;
import androidx.fragment.app.FragmentViewModelLazyKt;

// Fragment
public final class EmuClassificationFragment extends BaseFragment {

    // Instance fields
    public EmuClassificationBinding binding;
    /**
     * Category id taken from the "catid" argument. When it is null, loadData runs the refresh
     * lambda instead of the query lambda.
     */
    public String catId;
    /**
     * Child categories from the "child_list" argument. Non-null switches setupViews to pager mode
     * and makes loadData skip its own query; ClassificationPagerAdapter reads it live.
     */
    public ArrayList childList;
    /**
     * Grid adapter, created only in grid mode; it stays null in pager mode.
     */
    public AppListAdapter2 childAdapter;
    /**
     * Resolves to the AppSearchViewModel on the first getValue; see getMainViewModel.
     */
    public final Lazy viewModel;
    /**
     * Kept so onDestroyView can detach it; set only in pager mode.
     */
    public TabLayoutMediator tabMediator;

    // Static fields
    public static final int DEFAULT_INDEX = 0;

    public EmuClassificationFragment() {
        super();

        // The t1_2 instance is what ViewModelOwnerLambda invokes to get the ViewModelStoreOwner.
        // Wrapping that lambda in a Lazy lets the three lambdas below share one owner.
        t1_2 fragmentDelegate = new t1_2(this, 12);
        kotlin.Lazy lazyViewModelOwner = LifecycleExtensions.lazy(new ViewModelOwnerLambda(fragmentDelegate, 5));
        kotlin.reflect.KClass viewModelClass = Reflection.getOrCreateKotlinClass(AppSearchViewModel.class);
        // createViewModelLazy defers work until viewModel is first read. It then looks up or
        // creates the AppSearchViewModel in the owner's store, using the supplied extras and
        // factory.
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, viewModelClass,
                                                  new ViewModelStoreLambda(lazyViewModelOwner, 5),
                                                  new CreationExtrasLambda(lazyViewModelOwner, 5),
                                                  new ViewModelFactoryLambda(this, lazyViewModelOwner, 5));
    }

    @Override
    public final void loadData() {
        LifecycleCoroutineScopeImpl lifecycleScope;
        String currentCatId = this.catId;
        // There are three outcomes: no category id runs FeedbackRefreshLambda, a category with
        // children returns early, and a plain category runs FeedbackQueryLambda.
        if (currentCatId == null) {
            // getViewLifecycleOwner throws IllegalStateException when no view exists, so this
            // method must not run before onCreateView or after onDestroyView.
            LifecycleOwner lifecycleOwnerInstance = this.getViewLifecycleOwner();
            Intrinsics.checkNotNullExpressionValue(lifecycleOwnerInstance, "getViewLifecycleOwner(...)");
            // Coroutines launched in this LifecycleCoroutineScopeImpl are cancelled when the view
            // lifecycle is destroyed, so a slow load does not outlive the view.
            lifecycleScope = LifecycleExtensions.getLifecycleScope(lifecycleOwnerInstance);
            FeedbackRefreshLambda refreshLambda = new FeedbackRefreshLambda(this, null);
            kotlinx.coroutines.BuildersKt.launch(lifecycleScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, refreshLambda);
        } else {
            // Pages with child categories load through their own child fragments
            if (this.childList != null) {
                return;
            }
            LifecycleOwner lifecycleOwnerInstance = this.getViewLifecycleOwner();
            Intrinsics.checkNotNullExpressionValue(lifecycleOwnerInstance, "getViewLifecycleOwner(...)");
            lifecycleScope = LifecycleExtensions.getLifecycleScope(lifecycleOwnerInstance);
            FeedbackQueryLambda queryLambda = new FeedbackQueryLambda(this, null);
            kotlinx.coroutines.BuildersKt.launch(lifecycleScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, queryLambda);
        }
    }

    // The view model under the name the Kotlin lambdas read (owner.mainViewModel).
    public final AppSearchViewModel getMainViewModel() {
        return (AppSearchViewModel) this.viewModel.getValue();
    }

    // The "catid" argument under the name the Kotlin lambdas read (owner.categoryId).
    public final String getCategoryId() {
        return this.catId;
    }

    @Override
    public final void bindClicks() {
    }

    @Override
    public final void observeData() {
    }

    @Override
    public final void setupViews() {
        // Without arguments, both fields keep their previous values, which start as null, so grid
        // mode is chosen.
        Bundle bundle = getArguments();
        if (bundle != null) {
            String catid = bundle.getString("catid");
            this.catId = catid;

            // getParcelableArrayList returns null when the key is absent, which selects the grid
            // path. An empty list still selects pager mode, with zero pages.
            ArrayList stringArrayList = bundle.getParcelableArrayList("child_list");
            this.childList = stringArrayList;
        }
        // With child categories, show tabs and a pager instead of the games grid
        if (this.childList != null) {
            EmuClassificationBinding _viewBinding = this.binding;
            // binding is assigned only in onCreateView, so reaching this earlier throws
            // UninitializedPropertyAccessException naming mBinding. The same guard repeats before
            // each access below.
            if (_viewBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }

            View supportGamesRV = (RecyclerView) _viewBinding.supportGamesRV;
            Intrinsics.checkNotNullExpressionValue(supportGamesRV, "supportGamesRV");
            supportGamesRV.setVisibility(View.GONE);
            EmuClassificationBinding _viewBinding2 = this.binding;
            if (_viewBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }


            Group supportGameSecondaryClassification = (Group) _viewBinding2.supportGameSecondaryClassification;
            Intrinsics.checkNotNullExpressionValue(supportGameSecondaryClassification, "supportGameSecondaryClassification");
            supportGameSecondaryClassification.setVisibility(View.VISIBLE);
            // The next two pager calls keep one page on each side of the current one alive and
            // turn off swiping, so pages change only when a tab is selected.
            EmuClassificationBinding _viewBinding3 = this.binding;
            if (_viewBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }

            ((ViewPager2) _viewBinding3.classificationPager).setOffscreenPageLimit(1);
            EmuClassificationBinding _viewBinding4 = this.binding;
            if (_viewBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }

            ((ViewPager2) _viewBinding4.classificationPager).setUserInputEnabled(false);
            EmuClassificationBinding _viewBinding5 = this.binding;
            if (_viewBinding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            // The adapter takes this fragment as its FragmentStateAdapter host, so the child pages
            // live in this fragment's child fragment manager.
            ClassificationPagerAdapter classificationPagerAdapter = new ClassificationPagerAdapter(this);

            ((ViewPager2) _viewBinding5.classificationPager).setAdapter(classificationPagerAdapter);
            EmuClassificationBinding _viewBinding6 = this.binding;
            if (_viewBinding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            // Passed as the mediator's tab configuration callback, which TabLayoutMediator calls
            // once per page when it builds tabs.
            DispatchListener dispatchListener = new DispatchListener(25, this);

            TabLayoutMediator tabMediatorHelper = new TabLayoutMediator((TabLayout) _viewBinding6.classificationTabs, (ViewPager2) _viewBinding6.classificationPager, dispatchListener);

            this.tabMediator = tabMediatorHelper;
            // attach fills the tabs from the pager adapter and keeps tab and page selection in
            // step until detach is called.
            tabMediatorHelper.attach();
        } else {
            Context _context = requireContext();
            Intrinsics.checkNotNullExpressionValue(_context, "requireContext(...)");
            // Grid mode uses one adapter built with the fragment's context; requireContext throws
            // if the fragment is not attached.
            this.childAdapter = new AppListAdapter2(_context);
            EmuClassificationBinding _viewBinding7 = this.binding;
            if (_viewBinding7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }

            RecyclerView recyclerView = (RecyclerView) _viewBinding7.supportGamesRV;

            this.getContext();
            // Four columns per row, so ten items fill rows of 4, 4 and 2.
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
            EmuClassificationBinding _viewBinding8 = this.binding;
            if (_viewBinding8 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }

            ((RecyclerView) _viewBinding8.supportGamesRV).setAdapter(this.childAdapter);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // attachToRoot is false because the fragment machinery attaches the returned root, not
        // this method.
        View view = layoutInflater.inflate(2131427431, viewGroup, false);
        // id holds the view id reported when a required child is missing. Each failed lookup
        // overwrites it with its own id before the shared throw.
        int id = 2131230871;

        // Each lookup nests inside the previous success, so the first missing view stops the chain
        // and only its id is reported.
        View headerSearch = ViewFinder.findChildViewById(view, 2131230871);
        if (headerSearch != null) {

            LinearLayout classificationHeader = (LinearLayout) ViewFinder.findChildViewById(view, 2131230872);
            if (classificationHeader != null) {

                TabLayout classificationTabs = (TabLayout) ViewFinder.findChildViewById(view, 2131230877);
                if (classificationTabs != null) {

                    Group supportGameSecondaryClassification = (Group) ViewFinder.findChildViewById(view, 2131232372);
                    if (supportGameSecondaryClassification != null) {

                        ViewPager2 classificationPager = (ViewPager2) ViewFinder.findChildViewById(view, 2131232373);
                        if (classificationPager != null) {

                            RecyclerView supportGamesRV = (RecyclerView) ViewFinder.findChildViewById(view, 2131232376);
                            if (supportGamesRV != null) {
                                EmuClassificationBinding _ViewBinding = new EmuClassificationBinding((ConstraintLayout) view, headerSearch, classificationHeader, classificationTabs, supportGameSecondaryClassification, classificationPager, supportGamesRV);
                                this.binding = _ViewBinding;
                                ConstraintLayout root = _ViewBinding.getRoot();
                                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                                return root;
                            } else {
                                id = 2131232376;
                            }
                        } else {
                            id = 2131232373;
                        }
                    } else {
                        id = 2131232372;
                    }
                } else {
                    id = 2131230877;
                }
            } else {
                id = 2131230872;
            }
        }
        // getResourceName turns the numeric id into its resource name for the exception message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final void onDestroyView() {

        // After the superclass call, the mediator is detached so it stops listening to the pager
        // and tabs of the destroyed view.
        super.onDestroyView();




        TabLayoutMediator tabMediator = this.tabMediator;


        // Null in grid mode or before setupViews, in which case there is nothing to detach.
        if (tabMediator != null) {

            tabMediator.detach();
        }
    }
}
