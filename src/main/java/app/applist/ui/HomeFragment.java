/*
 * Builds a home screen from a layout with a banner, a fragment container, a title bar and a card,
 * wraps them in one SwipeContainerBinding, and places an ArcadeFragment in the container. Three
 * lazily obtained view models (ChatViewModel, CommonViewModel, UserInfoViewModel) feed the
 * observers registered in observeData, and loadData pushes a value into CommonViewModel.dataC.
 * Clicks on the card and on two title-bar icons are resolved by handleClick into an activity
 * launch, with the card's target chosen by login state. onResume either asks UserInfoViewModel for
 * union data when logged in or resets the card to its logged-out look. Each method that reads
 * binding needs onCreateView to have run first, otherwise it throws.
 */
package app.applist.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.t1_2;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.b1_2;
import androidx.lifecycle.LiveData;
import kotlin.Lazy;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.binding.MultiLayoutBinding;
import app.binding.MultiViewBinding;
import app.binding.SwipeContainerBinding;
import app.ui.callbacks2.DispatchListener;
import app.util2.AppUtils;
import app.util2.StatusBarUtils;
import app.viewmodel.ChatViewModel;
import app.viewmodel.CommonViewModel;
import app.viewmodel.MappingSource;
import app.viewmodel.UserInfoViewModel;
import com.youth.banner.Banner;
import com.syradex.emu.ui.activity.DownloadManagementActivity;
import com.syradex.emu.ui.activity.FreeVIPActivity;
import com.syradex.emu.ui.activity.NotificationActivity;
import com.syradex.emu.ui.activity.RegisterLoginActivity;
import kotlin.jvm.internal.Intrinsics;

public final class HomeFragment extends BaseFragment {
    public static final int DEFAULT_FLAG = 0;
    /**
     * Set only in onCreateView; every other method reads it through a null check that throws when
     * the view has not been created.
     */
    public SwipeContainerBinding binding;
    /**
     * Looked up or created on the first getValue call rather than at construction, through the
     * store, extras and factory producers passed here; noticeViewModel below works the same way.
     */
    public final Lazy homeViewModel = androidx.fragment.app.FragmentViewModelLazyKt.createViewModelLazy(this, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ChatViewModel.class), new t1_2(this, 1), new FragmentCreationExtrasLambda(this, 0), new t1_2(this, 2));
    public final Lazy noticeViewModel = androidx.fragment.app.FragmentViewModelLazyKt.createViewModelLazy(this, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(CommonViewModel.class), new t1_2(this, 3), new FragmentCreationExtrasLambda(this, 1), new t1_2(this, 4));
    public final Lazy newsViewModel;

    public HomeFragment() {
        t1_2 fragmentProducer = new t1_2(this, 5);
        // kotlin.LazyKt.lazy runs the owner lookup once, on first use, and later reads get the
        // same owner, so the store, extras and factory lambdas below all resolve against one
        // owner.
        kotlin.Lazy lazyHolder = kotlin.LazyKt.lazy(new ViewModelOwnerLambda(fragmentProducer, 0));
        // Index 0 is shared by all three lambdas; ViewModelFactoryLambda case 0 takes the owner's
        // default factory when it has one and otherwise the fragment's.
        this.newsViewModel = androidx.fragment.app.FragmentViewModelLazyKt.createViewModelLazy(this, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(UserInfoViewModel.class), new ViewModelStoreLambda(lazyHolder, 0), new CreationExtrasLambda(lazyHolder, 0), new ViewModelFactoryLambda(this, lazyHolder, 0));
    }

    @Override
    public final void loadData() {
        CommonViewModel commonViewModel = (CommonViewModel) this.noticeViewModel.getValue();
        // LiveData.setValue must run on the main thread and notifies active observers at once;
        // even a repeated null counts as a new value, so each call re-triggers the switchMap on
        // dataC in observeData.
        commonViewModel.dataC.setValue(null);
    }

    @Override
    public final void bindClicks() {
        SwipeContainerBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }

        MultiLayoutBinding tagC = (MultiLayoutBinding) binding.tagC;
        // The fragment itself is the listener; handleClick tells this card root apart from the two
        // title-bar icons by comparing the clicked view against the same binding fields.
        tagC.getRoot().setOnClickListener(this);

        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }

        binding.getSwipeRefresh().setOnRefreshListener(new DispatchListener(21, this));

        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }

        MultiViewBinding tagB = (MultiViewBinding) binding.tagB;
        ((ImageView) tagB.thirdView).setOnClickListener(this);

        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }

        tagB = (MultiViewBinding) binding.tagB;
        ((ImageView) tagB.extra).setOnClickListener(this);
    }

    @Override
    public final void observeData() {
        // switchMap replaces its source LiveData with whatever MappingSource.KIND_3 returns for
        // each new result value. Observing with the fragment as lifecycle owner delivers updates
        // only while it is at least STARTED.
        LiveData chatResult = androidx.lifecycle.Transformations.switchMap(((ChatViewModel) this.homeViewModel.getValue()).result, MappingSource.KIND_3);
        NewsDotVisibilityLambda newsDotLambda = new NewsDotVisibilityLambda(this);
        chatResult.observe(this, new FunctionObserver(28, newsDotLambda));

        LiveData commonData = androidx.lifecycle.Transformations.switchMap(((CommonViewModel) this.noticeViewModel.getValue()).dataC, b1_2.r);
        androidx.fragment.app.k_2 noticeCallback = new androidx.fragment.app.k_2(23, this);
        commonData.observe(this, new FunctionObserver(28, noticeCallback));

        // Observed directly, without switchMap; in the shown code it is fed by loadUnionId, which
        // onResume calls only when the user is logged in.
        LiveData unionIdMap = ((UserInfoViewModel) this.newsViewModel.getValue()).unionIdMap;
        MembershipBannerLambda unionIdLambda = new MembershipBannerLambda(this);
        unionIdMap.observe(this, new FunctionObserver(28, unionIdLambda));
    }

    @Override
    public final void setupViews() {
        SwipeContainerBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }

        MultiViewBinding tagB = (MultiViewBinding) binding.tagB;
        // Sets the title bar's fixed text; it is written once per setupViews call and nothing else
        // in this class changes it.
        tagB.textView.setText("\u6e38\u620f\u52a9\u624b");

        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }

        tagB = (MultiViewBinding) binding.tagB;
        View dot = tagB.secondView;
        Intrinsics.checkNotNullExpressionValue(dot, "dot");
        AppUtils.setRoundedBackground(dot, -65536);
        FragmentManager childFragmentManager = this.getChildFragmentManager();
        childFragmentManager.getClass();
        androidx.fragment.app.FragmentTransaction transaction = childFragmentManager.beginTransaction();
        // Uses the same id that onCreateView looks up as the FrameLayout container. Each call
        // replaces any earlier child with a fresh ArcadeFragment, and commit only schedules the
        // transaction instead of running it immediately.
        transaction.replace(2131230975, new ArcadeFragment(), null);
        transaction.commit();
    }

    @Override
    public final void handleClick(View v) {
        Intrinsics.checkNotNullParameter(v, "v");
        SwipeContainerBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }

        Intent intent;
        // View does not override equals, so this is an identity check against the card root
        // registered in bindClicks.
        if (kotlin.jvm.internal.Intrinsics.areEqual(v, ((MultiLayoutBinding) binding.tagC).getRoot())) {
            // A logged-in user goes straight to FreeVIPActivity; anyone else is sent to
            // RegisterLoginActivity first.
            if (AppUtils.isLoggedIn()) {
                intent = new Intent(this.requireContext(), FreeVIPActivity.class);
            } else {
                intent = new Intent(this.requireContext(), RegisterLoginActivity.class);
            }
        } else {
            SwipeContainerBinding current = this.binding;
            if (current == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }

            MultiViewBinding tagB = (MultiViewBinding) current.tagB;
            if (Intrinsics.areEqual(v, (ImageView) tagB.thirdView)) {
                intent = new Intent(this.getContext(), NotificationActivity.class);
            } else {
                current = this.binding;
                if (current == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }

                tagB = (MultiViewBinding) current.tagB;
                // Any view other than the three registered ones returns here without starting an
                // activity, so the startActivity below always has a non-null intent.
                if (!Intrinsics.areEqual(v, (ImageView) tagB.extra)) {
                    return;
                }

                intent = new Intent(this.getContext(), DownloadManagementActivity.class);
            }
        }

        this.startActivity(intent);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View view = layoutInflater.inflate(2131427427, viewGroup, false);
        // missingId always holds the id currently being looked up, so the exception at the end
        // names the first required view that is absent. Example: if the banner is found but the
        // container is not, missingId is 2131230975 when the lookup fails.
        int missingId = 2131230895;
        Banner banner = (Banner) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131230895);
        if (banner != null) {
            missingId = 2131230975;
            FrameLayout container = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131230975);
            if (container != null) {
                missingId = 2131232430;
                View titleView = androidx.viewbinding.ViewBindings.findChildViewById(view, 2131232430);
                if (titleView != null) {
                    MultiViewBinding titleBinding = MultiViewBinding.bind(titleView);
                    missingId = 2131232474;
                    View cardView = androidx.viewbinding.ViewBindings.findChildViewById(view, 2131232474);
                    if (cardView != null) {
                        MultiLayoutBinding cardBinding = MultiLayoutBinding.bindCard(cardView);
                        // The layout root is cast to SwipeRefreshLayout, so a layout with another
                        // root type fails here with ClassCastException. binding is assigned before
                        // the reads that follow.
                        this.binding = new SwipeContainerBinding((SwipeRefreshLayout) view, banner, container, titleBinding, cardBinding, 0);
                        // -1 is ViewGroup.LayoutParams.MATCH_PARENT for both width and height.
                        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(-1, -1);
                        boolean statusBarEnabled = StatusBarUtils.enabled;
                        Context context = this.requireContext();
                        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                        // A top margin equal to the status bar height pushes the whole refreshable
                        // content below the status bar.
                        params.topMargin = StatusBarUtils.getStatusBarHeight(context);
                        SwipeContainerBinding binding = this.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                            throw null;
                        }

                        binding.getSwipeRefresh().setLayoutParams(params);
                        binding = this.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                            throw null;
                        }

                        SwipeRefreshLayout root = binding.getSwipeRefresh();
                        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                        return root;
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The early return skips the card reset, so the logged-in case relies on the unionIdMap
        // observer registered in observeData to update the card.
        if (AppUtils.isLoggedIn()) {
            UserInfoViewModel vm = ((UserInfoViewModel) this.newsViewModel.getValue());
            vm.loadUnionId();
            return;
        }

        SwipeContainerBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }

        MultiLayoutBinding tagC = (MultiLayoutBinding) binding.tagC;
        ((ImageView) tagC.second).setImageResource(2131165879);
        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }

        tagC = (MultiLayoutBinding) binding.tagC;
        ((TextView) tagC.fourth).setText("\u5b8c\u6210\u4efb\u52a1\u514d\u8d39\u5f97\u8d35\u5bbe\u65f6\u957f");
    }
}
