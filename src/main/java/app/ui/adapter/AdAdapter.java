/*
 * Shows a list of ad entries (BackstageAdBean) in a RecyclerView on the exit screen. Each row
 * loads the entry's logo with rounded corners. When the entry's action type is 1, the row shows
 * its action view and observes app info fetched for the entry's action value, tied to the
 * activity's lifecycle. Rows are recycled, so each holder's current LiveData and observer are kept
 * in boundObservers and detached before the row is bound again; without this, an old observation
 * would keep updating a reused row. A click on a row goes to a TagClickListener that is given the
 * bean and this adapter.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ExitAdBinding;
import androidx.lifecycle.ViewModelProvider;
import app.ui.callback.TagClickListener;
import kotlin.jvm.internal.Intrinsics;
import app.util2.ImageLoaderHelper;
import app.viewmodel.AppIdViewModel;
import views.ViewFinder;
import com.syradex.emu.logic.model.BackstageAdBean;
import com.syradex.emu.ui.activity.ExitActivity;
import app.ui.holder.BindingViewHolder;

import java.util.List;

public final class AdAdapter extends RecyclerView.Adapter {

    public final List data;
    public final LayoutInflater inflater;
    public final androidx.appcompat.app.AppCompatActivity activity;
    public final AppIdViewModel viewModel;
    /**
     * Maps each holder to the LiveData it observes and the observer added to it. There is at most
     * one pair per holder, and it is replaced on each type-1 bind.
     */
    private final java.util.Map<RecyclerView.ViewHolder, kotlin.Pair<androidx.lifecycle.LiveData, androidx.lifecycle.Observer>> boundObservers = new java.util.HashMap<>();

    /**
     * Removes the holder's entry and detaches its observer. It does nothing when the holder has no
     * entry, as on its first bind or when its last bind was not type 1.
     */
    private void clearObserver(RecyclerView.ViewHolder holder) {
        kotlin.Pair<androidx.lifecycle.LiveData, androidx.lifecycle.Observer> bound = this.boundObservers.remove(holder);
        if (bound != null) {
            bound.getFirst().removeObserver(bound.getSecond());
        }
    }

    public AdAdapter(ExitActivity exitActivity, List list) {
        Intrinsics.checkNotNullParameter(list, "mData");
        this.activity = exitActivity;
        this.data = list;
        this.inflater = LayoutInflater.from(exitActivity);
        // The view model comes from the activity's ViewModelProvider, so it is shared with
        // anything else scoped to the same activity.
        this.viewModel = (AppIdViewModel) new ViewModelProvider(exitActivity).get(AppIdViewModel.class);
    }

    @Override
    public final int getItemCount() {
        return this.data.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        BindingViewHolder bindingViewHolder = (BindingViewHolder) holder;
        Intrinsics.checkNotNullParameter(bindingViewHolder, "holder");
        BackstageAdBean backstageAdBean = (BackstageAdBean) this.data.get(i);
        String logo = backstageAdBean.getLogo();
        ExitAdBinding exitAdBinding = (ExitAdBinding) bindingViewHolder.binding;
        ImageView image = exitAdBinding.image;
        Intrinsics.checkNotNullExpressionValue(image, "image");
        ImageLoaderHelper.instance.loadWithRadius(10.0f, image, logo);
        int actiontype = backstageAdBean.getActiontype();
        View actionView = exitAdBinding.actionView;
        // Detaching happens before the branch, so a holder last bound to a type-1 entry and now
        // reused for another type stops receiving updates.
        clearObserver(bindingViewHolder);
        if (actiontype == 1) {
            // 0 is View.VISIBLE. The else branch uses 4, View.INVISIBLE, which hides the view but
            // keeps its space in the layout.
            actionView.setVisibility(0);
            String actionvalue = backstageAdBean.getActionvalue();
            // A type-1 entry must carry an action value; a null one throws here instead of
            // reaching the fetch.
            Intrinsics.checkNotNull(actionvalue);
            this.viewModel.getClass();
            androidx.lifecycle.LiveData appInfo = AppIdViewModel.fetchAppInfo(actionvalue);
            androidx.fragment.app.k_2 statusUpdater = new androidx.fragment.app.k_2(22, bindingViewHolder);
            androidx.lifecycle.g1_2 observer = new androidx.lifecycle.g1_2(26, statusUpdater);
            // With the activity as lifecycle owner, the observation ends when the activity is
            // destroyed; the map entry added next lets a rebind end it sooner.
            appInfo.observe(this.activity, observer);
            this.boundObservers.put(bindingViewHolder, new kotlin.Pair<>(appInfo, observer));
        } else {
            actionView.setVisibility(4);
        }
        exitAdBinding.root.setOnClickListener(new TagClickListener(backstageAdBean, 8, this));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // The layout is inflated without attaching, so the parent supplies only layout params. i2
        // is set before each lookup, so when a findView returns null, the exception names that
        // view's resource.
        View inflate = this.inflater.inflate(2131427447, viewGroup, false);
        int i2 = 2131231015;
        LinearLayout linearLayout = (LinearLayout) ViewFinder.findView(inflate, 2131231015);
        if (linearLayout != null) {
            i2 = 2131231191;
            ImageView imageView = (ImageView) ViewFinder.findView(inflate, 2131231191);
            if (imageView != null) {
                i2 = 2131232009;
                TextView textView = (TextView) ViewFinder.findView(inflate, 2131232009);
                if (textView != null) {
                    i2 = 2131232211;
                    TextView textView2 = (TextView) ViewFinder.findView(inflate, 2131232211);
                    if (textView2 != null) {
                        i2 = 2131232358;
                        ImageView imageView2 = (ImageView) ViewFinder.findView(inflate, 2131232358);
                        if (imageView2 != null) {
                            i2 = 2131232383;
                            TextView textView3 = (TextView) ViewFinder.findView(inflate, 2131232383);
                            if (textView3 != null) {
                                return new BindingViewHolder(new ExitAdBinding((ConstraintLayout) inflate, linearLayout, imageView, textView, textView2, textView3));
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null, with i2 holding the ID of that lookup.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
    }
}
