/*
 * Shows a vertical list backed by a TemplateAdapter2 inside a swipe-to-refresh container. loadData
 * sets the TypeViewModel type to "2", and observeData routes the model's result through a
 * switchMap with MappingSource.KIND_4 to a TemplateListLambda. The adapter is created lazily and
 * kept for the fragment's lifetime. setupViews registers it with the default EventBus, and
 * onDestroyView clears its pending work and unregisters it. binding exists only after
 * onCreateView, and bindClicks and setupViews throw without it.
 */
package app.applist.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.t1_2;
import kotlin.Lazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.binding.MultiRootBinding;
import app.ui.adapter.TemplateAdapter2;
import app.ui.callbacks2.DispatchListener;
import app.viewmodel.MappingSource;
import app.viewmodel.TypeViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class NewsListFragment extends BaseFragment {
    public static final int DEFAULT_FLAG = 0;
    public MultiRootBinding binding;
    public final Lazy viewModel;
    /**
     * Built once by the i_2 initializer on the first getAdapter call; later calls return the same
     * adapter, so the EventBus registration and the RecyclerView always use one instance.
     */
    public final kotlin.Lazy adapter;

    public NewsListFragment() {
        t1_2 fragmentProducer = new t1_2(this, 13);
        // Index 6 is shared by the store, extras and factory lambdas, so all three resolve the
        // TypeViewModel against the one owner cached in lazyHolder.
        kotlin.Lazy lazyHolder = kotlin.LazyKt.lazy(new ViewModelOwnerLambda(fragmentProducer, 6));
        this.viewModel = androidx.fragment.app.FragmentViewModelLazyKt.createViewModelLazy(this, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(TypeViewModel.class), new ViewModelStoreLambda(lazyHolder, 6), new CreationExtrasLambda(lazyHolder, 6), new ViewModelFactoryLambda(this, lazyHolder, 6));
        androidx.lifecycle.i_2 adapterInitializer = new androidx.lifecycle.i_2(19, this);
        this.adapter = kotlin.LazyKt.lazy(adapterInitializer);
    }

    @Override
    public final void loadData() {
        ((TypeViewModel) this.viewModel.getValue()).setType("2");
    }

    @Override
    public final void bindClicks() {
        MultiRootBinding multiRootBinding = this.binding;
        if (multiRootBinding != null) {
            ((SwipeRefreshLayout) multiRootBinding.tag).setOnRefreshListener(new DispatchListener(26, this));
        } else {
            // binding is assigned only in onCreateView, so this branch runs when it is called
            // before the view exists. If Intrinsics.throwUninitializedPropertyAccessException returns, throw null still ends the method with a
            // NullPointerException.
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
    }

    @Override
    public final void observeData() {
        androidx.lifecycle.LiveData result = androidx.lifecycle.Transformations.switchMap(((TypeViewModel) this.viewModel.getValue()).result, MappingSource.KIND_4);
        TemplateListLambda templateListLambda = new TemplateListLambda(this);
        // The fragment is the lifecycle owner, so list updates arrive only while it is at least
        // STARTED.
        result.observe(this, new FunctionObserver(2, templateListLambda));
    }

    @Override
    public final void setupViews() {
        MultiRootBinding multiRootBinding = this.binding;
        if (multiRootBinding != null) {
            RecyclerView recyclerView = (RecyclerView) multiRootBinding.contentView;
            recyclerView.setHasFixedSize(true);
            // Keeps up to 50 off-screen item views bound, so scrolling back to them skips
            // rebinding.
            recyclerView.setItemViewCacheSize(50);
            requireContext();
            recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
            recyclerView.addItemDecoration(new SpacingItemDecoration(this));
            // The default EventBus throws when the same subscriber registers twice; checking
            // isRegistered lets setupViews run again for a recreated view while the same adapter
            // is still registered.
            if (!org.greenrobot.eventbus.EventBus.getDefault().isRegistered(getAdapter())) org.greenrobot.eventbus.EventBus.getDefault().register(getAdapter());
            recyclerView.setAdapter(getAdapter());
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
        throw null;
    }

    public final TemplateAdapter2 getAdapter() {
        return (TemplateAdapter2) this.adapter.getValue();
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View view = layoutInflater.inflate(2131427433, viewGroup, false);
        int missingId = 2131231093;
        RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131231093);
        if (recyclerView != null) {
            missingId = 2131231094;
            SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131231094);
            if (swipeRefreshLayout != null) {
                // The assignment inside the expression stores binding before getRoot is called, so
                // the fragment keeps the binding even though only its root is returned.
                ConstraintLayout root = (ConstraintLayout) (binding = new MultiRootBinding((ConstraintLayout) view, recyclerView, swipeRefreshLayout, 3)).getRoot();
                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                return root;
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // clearPending runs before unregister, while the adapter is still an EventBus subscriber;
        // after unregister the adapter gets no further events until setupViews registers it again.
        getAdapter().clearPending();
        org.greenrobot.eventbus.EventBus.getDefault().unregister(getAdapter());
    }
}
