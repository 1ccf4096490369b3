/*
 * Shows BackstageAdBean banners, each as a rounded logo with a title, and hands taps to a
 * TagClickListener. Its DiffCallback kind 0 answers false to both item and content checks, so each
 * submitted list counts as all old items removed and all new ones inserted. Holders are built by
 * finding the two child views by hand and failing if either is missing.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.syradex.emu.logic.model.BackstageAdBean;

import app.binding.ImageTextBinding;
import app.ui.callback.TagClickListener;
import app.ui.holder.BindingViewHolder;
import kotlin.jvm.internal.Intrinsics;
import app.util2.DisplayUtils;
import app.util2.ImageLoaderHelper;
import androidx.viewbinding.ViewBindings;

public final class BannerAdapter extends ListAdapter {
    public final float cornerRadius;
    public final Context context;
    public final LayoutInflater inflater;

    public BannerAdapter(Context mContext) {
        super(new DiffCallback(0));
        Intrinsics.checkNotNullParameter(mContext, "mContext");
        this.context = mContext;
        this.inflater = LayoutInflater.from(mContext);
        // Worked out once from the context, so every bind reuses the same pixel radius.
        this.cornerRadius = DisplayUtils.dpToPx(mContext, 10.0F);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        BindingViewHolder holder = (BindingViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        BackstageAdBean backstageAdBean = (BackstageAdBean) getItem(i);
        ImageTextBinding imageTextBinding = (ImageTextBinding) holder.binding;
        ImageView iconView = imageTextBinding.iconView;
        Intrinsics.checkNotNullExpressionValue(iconView, "image");
        // cornerRadius goes in the first two radius arguments and zero in the last two.
        ImageLoaderHelper.instance.loadRounded(backstageAdBean.getLogo(), iconView, this.cornerRadius, this.cornerRadius, 0.0f, 0.0f);
        imageTextBinding.titleView.setText(backstageAdBean.getTitle());
        // A new listener is set on each bind so the click carries the bean now shown in this row,
        // not one from an earlier use of the holder.
        imageTextBinding.root.setOnClickListener(new TagClickListener(this, 5, backstageAdBean));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View inflate = this.inflater.inflate(2131427438, parent, false);
        // id always names the child being looked up, so the exception reports the missing one: if
        // the image is found but the text is not, id already holds 2131232009 when the throw runs.
        int id = 2131231191;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, 2131231191);
        if (imageView != null) {
            id = 2131232009;
            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, 2131232009);
            if (textView != null) {
                ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                return new BindingViewHolder(new ImageTextBinding(constraintLayout, imageView, textView));
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }
}
