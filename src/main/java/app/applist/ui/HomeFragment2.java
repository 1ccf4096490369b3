/*
 * Hosts the home screen. onCreateView inflates frag_home2 and binds the tab layout, the search bar
 * include, the toolbar include and the pager. It also sets the root's top margin to the status bar
 * height. setupViews titles the toolbar, paints its dot and fills a four-page ViewPager2 whose
 * tabs come from a TabLayoutMediator. observeData drives the dot from ChatViewModel.result through
 * a switchMap. Clicks on the search bar, the toolbar's thirdView and its extra view open search,
 * notifications and download management. loadData does nothing, and onDestroyView expects the
 * mediator created in setupViews to exist.
 */
package app.applist.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.t1_2;
import androidx.lifecycle.LiveData;
import kotlin.Lazy;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.syradex.emu.R;
import com.syradex.emu.ui.activity.DownloadManagementActivity;
import com.syradex.emu.ui.activity.NotificationActivity;
import com.syradex.emu.ui.activity.SearchActivity;

import app.binding.MultiViewBinding;
import app.binding.SwipeContainerBinding;
import layouts.PagerAdapterHolder;
import app.ui.callbacks.TabPagerAdapter;
import app.ui.callbacks2.DispatchListener;
import app.util2.AesEncryptor;
import app.util2.AppUtils;
import app.util2.StatusBarUtils;
import app.viewmodel.ChatViewModel;
import app.viewmodel.MappingSource;
import kotlin.jvm.internal.Intrinsics;

public final class HomeFragment2 extends BaseFragment {
    public static final int DEFAULT_TAB = 0;
    /**
     * ChatViewModel created lazily on its first getValue in observeData; the store and factory
     * come from the two t1_2 producers made in the constructor.
     */
    public final Lazy viewModel;
    public SwipeContainerBinding binding;
    /**
     * Created and attached in setupViews and detached in onDestroyView; onDestroyView throws if
     * this is still null.
     */
    public com.google.android.material.tabs.TabLayoutMediator tabMediator;

    public HomeFragment2() {
        t1_2 storeProducer = new t1_2(this, 14);
        t1_2 factoryProducer = new t1_2(this, 15);
        this.viewModel = androidx.fragment.app.FragmentViewModelLazyKt.createViewModelLazy(this, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ChatViewModel.class), storeProducer, new FragmentCreationExtrasLambda(this, 3), factoryProducer);
    }

    /**
     * Does nothing, so the last step of BaseFragment.onViewCreated is a no-op for this screen.
     */
    @Override
    public void loadData() {
    }

    /**
     * Registers three views with this fragment as listener. handleClick compares v against the
     * same three views, so both methods must change together.
     */
    @Override
    public void bindClicks() {
        SwipeContainerBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        ((PagerAdapterHolder) binding.tagA).getRoot().setOnClickListener(this);
        SwipeContainerBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        ((ImageView) ((MultiViewBinding) binding2.tagB).thirdView).setOnClickListener(this);
        SwipeContainerBinding binding3 = this.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        ((ImageView) ((MultiViewBinding) binding3.tagB).extra).setOnClickListener(this);
    }

    /**
     * switchMap with MappingSource.KIND_3 swaps the inner LiveData each time result changes, and
     * DotVisibilityLambda receives the latest mapped value. The observer is bound to the
     * fragment's lifecycle, not the view's.
     */
    @Override
    public void observeData() {
        LiveData dotLiveData = androidx.lifecycle.Transformations.switchMap(((ChatViewModel) this.viewModel.getValue()).result, MappingSource.KIND_3);
        DotVisibilityLambda dotVisibilityLambda = new DotVisibilityLambda(this);
        dotLiveData.observe(this, new FunctionObserver(3, dotVisibilityLambda));
    }

    @Override
    public void setupViews() {
        SwipeContainerBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        ((MultiViewBinding) binding.tagB).textView.setText("\u6e38\u620f\u5e93");
        AesEncryptor aesEncryptor = AppUtils.cipher;
        SwipeContainerBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        View dot = ((MultiViewBinding) binding2.tagB).secondView;
        Intrinsics.checkNotNullExpressionValue(dot, "dot");
        // The dot gets a rounded background drawn in the given ARGB colour int.
        AppUtils.setRoundedBackground(dot, -65536);
        // The four fragments go to TabPagerAdapter, and the four titles go to the tab
        // configuration callback the mediator uses. Keeping both arrays the same length and in the
        // same order keeps each tab aligned with its page.
        BaseFragment[] fragments = {new NewsListFragment(), new FeaturedFragment(), new HomeTabFragment(), new IconNavFragment()};
        String[] titles = {"\u65b0\u6e38\u5c1d\u9c9c", "\u7cbe\u9009\u63a8\u8350", "\u6e38\u620f\u699c\u5355", "\u5168\u90e8\u5206\u7c7b"};
        ViewPager2 viewPager2 = (ViewPager2) binding.tagC;
        // Swiping is turned off, so the page changes only through the tabs or code.
        viewPager2.setUserInputEnabled(false);
        // With a limit of 3 and four pages, every page stays within range of any selected page.
        // From page 0, for example, pages 1 to 3 are all kept, so no page is ever destroyed while
        // the pager lives.
        viewPager2.setOffscreenPageLimit(3);
        viewPager2.setAdapter(new TabPagerAdapter(this, fragments));
        SwipeContainerBinding binding4 = this.binding;
        if (binding4 != null) {
            // The adapter must be set before attach, because TabLayoutMediator.attach throws
            // IllegalStateException when the ViewPager2 has no adapter.
            this.tabMediator = new com.google.android.material.tabs.TabLayoutMediator((TabLayout) binding4.view, (ViewPager2) binding4.tagC, new DispatchListener(27, titles));
            this.tabMediator.attach();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
    }

    /**
     * The search bar root opens SearchActivity, thirdView opens NotificationActivity and extra
     * opens DownloadManagementActivity. Any other view returns without starting anything. The
     * Intents are built from getContext rather than requireContext.
     */
    @Override
    public void handleClick(View v) {
        Intent intent;
        Intrinsics.checkNotNullParameter(v, "v");
        SwipeContainerBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        if (Intrinsics.areEqual(v, ((PagerAdapterHolder) binding.tagA).getRoot())) {
            intent = new Intent(getContext(), SearchActivity.class);
        } else {
            SwipeContainerBinding binding2 = this.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            if (Intrinsics.areEqual(v, (ImageView) ((MultiViewBinding) binding2.tagB).thirdView)) {
                intent = new Intent(getContext(), NotificationActivity.class);
            } else {
                SwipeContainerBinding binding3 = this.binding;
                if (binding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                if (!Intrinsics.areEqual(v, (ImageView) ((MultiViewBinding) binding3.tagB).extra)) {
                    return;
                } else {
                    intent = new Intent(getContext(), DownloadManagementActivity.class);
                }
            }
        }
        startActivity(intent);
    }

    /**
     * Looks up tabLayout, toolbar0, toolbar and viewPager in that order. toolbar0 and toolbar are
     * bound as included layouts through PagerAdapterHolder and MultiViewBinding, and the fixed
     * argument 2 is passed to SwipeContainerBinding as it stands.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.frag_home2, container, false);
        int missingId = R.id.tabLayout;
        TabLayout tabLayout = (TabLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.tabLayout);
        if (tabLayout != null) {
            missingId = R.id.toolbar0;
            View searchView = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.toolbar0);
            if (searchView != null) {
                PagerAdapterHolder searchBinding = PagerAdapterHolder.bind(searchView);
                int toolbarId = R.id.toolbar;
                View toolbarView = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.toolbar);
                if (toolbarView != null) {
                    MultiViewBinding containerBinding = MultiViewBinding.bind(toolbarView);
                    int viewPagerId = R.id.viewPager;
                    ViewPager2 viewPager2 = (ViewPager2) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.viewPager);
                    if (viewPager2 != null) {
                        this.binding = new SwipeContainerBinding((ConstraintLayout) view, tabLayout, searchBinding, containerBinding, viewPager2, 2);
                        // Both dimensions are MATCH_PARENT (-1), and the top margin equals the
                        // status bar height so the content starts below it. These params replace
                        // whatever the inflated root had.
                        ViewGroup.MarginLayoutParams marginLayoutParams = new ViewGroup.MarginLayoutParams(-1, -1);
                        Context context = requireContext();
                        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                        marginLayoutParams.topMargin = StatusBarUtils.getStatusBarHeight(context);
                        SwipeContainerBinding binding = this.binding;
                        if (binding != null) {
                            ((ConstraintLayout) binding.root).setLayoutParams(marginLayoutParams);
                            SwipeContainerBinding binding2 = this.binding;
                            if (binding2 != null) {
                                ConstraintLayout root = (ConstraintLayout) binding2.root;
                                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                                return root;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    // Trace: if viewPager is missing, toolbarId becomes viewPagerId, and the next
                    // step copies it to missingId. If toolbar is missing, missingId becomes
                    // toolbar's id. If toolbar0 is missing, missingId keeps toolbar0's id.
                    toolbarId = viewPagerId;
                }
                missingId = toolbarId;
            }
        }
        // Reached only when one of the lookups failed; missingId holds that view's id, and its
        // resource name goes into the message.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    /**
     * Detaching makes the TabLayout stop following the pager of the destroyed view. If setupViews
     * never ran, tabMediator is null and the Kotlin uninitialized-property exception naming
     * mTabLayoutMediator is thrown.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        com.google.android.material.tabs.TabLayoutMediator mediator = this.tabMediator;
        if (mediator != null) {
            mediator.detach();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mTabLayoutMediator");
            throw null;
        }
    }
}
