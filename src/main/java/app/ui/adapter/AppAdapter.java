/*
 * Shows a list of App records in one of three row styles, fixed for the adapter's lifetime by the
 * viewType field: 0 builds a plain icon-and-title row by hand, 1 inflates a data-bound card, and
 * any other value inflates a data-bound list item. createHolder and bindItem both switch on that
 * same final field, so a holder made for one style is always bound by the matching branch; the
 * RecyclerView's own view-type argument is ignored. Lists arrive through submitList or its alias
 * b, and ListAdapter diffs them with the DiffCallback chosen in the constructor.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.syradex.emu.R;
import com.syradex.emu.logic.database.App;
import com.syradex.emu.ui.activity.AppDetailActivity;

import app.binding.AppCardBinding;
import app.binding.AppListItemBinding;
import app.binding.AppLogoBindingBase;
import app.binding.ItemLinearBinding;
import app.ui.callback.TagClickListener;
import kotlin.jvm.internal.Intrinsics;
import app.util2.ImageLoaderHelper;
import app.view.ViewFinder;
import app.ui.holder.BindingViewHolder;

public final class AppAdapter extends ListAdapter {

    /**
     * Holds whatever the constructor received: the fragment from the first constructor or a
     * LayoutInflater from the second. Only the default branch of createHolder reads it, and that
     * branch casts it to LayoutInflater.
     */
    public final Object inflater;
    /**
     * Final, so the holder-creation switch and the binding switch agree for every row.
     */
    public final int viewType;

    public AppAdapter(int viewType, androidx.fragment.app.k_2 fragment) {
        // viewType 1 diffs with DiffCallback(5); every other value, including 0, uses
        // DiffCallback(4). For example, AppAdapter(0, fragment) gets DiffCallback(4).
        super(viewType != 1 ? new DiffCallback(4) : new DiffCallback(5));
        this.viewType = viewType;
        this.inflater = fragment;
    }

    public AppAdapter(AppDetailActivity activity) {
        super(new DiffCallback(7));
        // 2 matches neither case 0 nor case 1, so rows from this constructor always take the
        // default branches of both switches.
        viewType = 2;
        inflater = LayoutInflater.from(activity);
    }

    /**
     * The cast of the holder's binding in each branch relies on createHolder having built that
     * holder under the same viewType.
     */
    public final void bindItem(BindingViewHolder bindingViewHolder, int i) {
        switch (viewType) {
            case 0:
                Intrinsics.checkNotNullParameter(bindingViewHolder, "holder");

                ItemLinearBinding itemLinearBinding = (ItemLinearBinding) bindingViewHolder.binding;
                App item = (App) getItem(i);

                ImageLoaderHelper imageLoaderHelper = ImageLoaderHelper.instance;

                String logo = item.getLogo();
                ImageView imageView = itemLinearBinding.icon;
                Intrinsics.checkNotNullExpressionValue(imageView, "icon");
                imageLoaderHelper.loadWithRadius(10F, imageView, logo);

                itemLinearBinding.title.setText(item.getName());

                // The App is captured at bind time, so the click acts on the item that was bound
                // here, not on whatever later occupies position i.
                itemLinearBinding.getRoot().setOnClickListener(new TagClickListener(this, 7, item));
                return;
            case 1:
                Intrinsics.checkNotNullParameter(bindingViewHolder, "holder");
                AppCardBinding appCardBinding = (AppCardBinding) bindingViewHolder.binding;
                App item2 = (App) getItem(i);

                appCardBinding.setApp(item2);
                // executePendingBindings applies the new App at once instead of on the next frame,
                // so a recycled card doesn't briefly show its previous item.
                appCardBinding.executePendingBindings();

                // Only the extra view is clickable, and it reads the holder's current position
                // when clicked.
                appCardBinding.extraView.setOnClickListener(v -> {
                    // NO_POSITION means the holder no longer maps to a valid adapter row, for
                    // example after its item was removed. In that case the click is dropped rather
                    // than passing -1 to ItemClickListener.
                    int position = bindingViewHolder.getAdapterPosition();
                    if (position != RecyclerView.NO_POSITION) {
                        new ItemClickListener(position, 0, this).onClick(v);
                    }
                });
                return;
            default:
                bindApp(bindingViewHolder, i);
                return;
        }
    }

    /**
     * A missing child view in case 0 throws instead of returning a half-built holder.
     */
    public final BindingViewHolder createHolder(ViewGroup viewGroup) {
        switch (viewType) {
            case 0:
                Intrinsics.checkNotNullParameter(viewGroup, "parent");

                View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(2131427443, viewGroup, false);
                // id is reassigned before each lookup, so when one fails, the exception message
                // names the view that was actually missing.
                int id = R.id.icon;
                ImageView imageView = (ImageView) ViewFinder.findChildViewById(inflate, id);
                if (imageView != null) {
                    id = R.id.title;
                    TextView textView = (TextView) ViewFinder.findChildViewById(inflate, id);
                    if (textView != null) {
                        // The inflated root itself becomes the binding's root, so the layout's top
                        // element must be a LinearLayout or this cast throws ClassCastException.
                        LinearLayout linearLayout = (LinearLayout) inflate;
                        return new BindingViewHolder(new ItemLinearBinding(linearLayout, imageView, textView));
                    }
                }
                String message = "Missing required view with ID: ".concat(inflate.getResources().getResourceName(id));
                throw new NullPointerException(message);
            case 1:
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                // The parent is passed only for layout params. attachToParent is false because
                // RecyclerView attaches the row itself.
                ViewDataBinding viewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), 2131427449, viewGroup, false);
                Intrinsics.checkNotNullExpressionValue(viewDataBinding, "inflate(...)");
                BindingViewHolder bindingViewHolder = new BindingViewHolder(viewDataBinding);
                return bindingViewHolder;
            default:
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                // Unlike the other branches, this one uses the stored inflater rather than one
                // from the parent's context.
                ViewDataBinding inflate3 = DataBindingUtil.inflate((LayoutInflater) inflater, 2131427457, viewGroup, false);
                Intrinsics.checkNotNullExpressionValue(inflate3, "inflate(...)");
                return new BindingViewHolder(inflate3);
        }
    }

    /**
     * The binding is cast to the base type for executePendingBindings and to AppListItemBinding
     * for setApp, so the holder must come from createHolder's default branch.
     */
    private void bindApp(BindingViewHolder holder, final int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        AppLogoBindingBase binding = (AppLogoBindingBase) holder.binding;
        App item = (App) getItem(position);
        ((AppListItemBinding) binding).setApp(item);
        binding.executePendingBindings();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // Both RecyclerView hooks only delegate, so all style logic lives in bindItem and
        // createHolder.
        bindItem((BindingViewHolder) viewHolder, i);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The view-type argument i is dropped; every holder comes from the adapter-wide style.
        return createHolder(viewGroup);
    }

    // Public for the row click listener (ItemClickListener), which reads the clicked item.
    @Override
    public final Object getItem(int position) {
        return super.getItem(position);
    }

    // submitList under the name the feedback game list loader calls (FeedbackGameListLoader).
    public final void b(java.util.List list) {
        submitList(list);
    }
}
