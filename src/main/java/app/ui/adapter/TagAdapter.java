/*
 * Shows a game's tags as data-bound TagBean rows with their titles, diffed by TagDiffCallback.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ListAdapter;

import app.binding.TagBaseBinding;
import app.binding.TagItemBinding;
import kotlin.jvm.internal.Intrinsics;
import com.syradex.emu.logic.model.ModelGameBean;
import app.ui.holder.BindingViewHolder;

public final class TagAdapter extends ListAdapter {

    public final LayoutInflater inflater;
    public final Context context;

    public TagAdapter(Context context) {
        super(new TagDiffCallback());
        Intrinsics.checkNotNullParameter(context, "mContext");
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        BindingViewHolder bindingViewHolder = (BindingViewHolder) holder;
        Intrinsics.checkNotNullParameter(bindingViewHolder, "holder");
        TagBaseBinding tagBaseBinding = (TagBaseBinding) bindingViewHolder.binding;
        TextView textView = tagBaseBinding.titleView;
        // The title is set directly here and the bean is bound again below, so the text shows even
        // before the binding runs.
        textView.setText(((ModelGameBean.TagBean) getItem(i)).getTitle());
        // The background is set again on every bind, so each recycled row gets the same drawable
        // whatever it had before.
        tagBaseBinding.titleView.setBackground(this.context.getResources().getDrawable(2131165350));
        ModelGameBean.TagBean tagBean = (ModelGameBean.TagBean) getItem(i);
        // The cast to TagItemBinding is needed to reach setTag; a binding of another type would
        // throw.
        TagItemBinding tagItemBinding = (TagItemBinding) tagBaseBinding;
        tagItemBinding.setTag(tagBean);
        // Pending bindings run now, so a recycled row never shows the previous tag.
        tagBaseBinding.executePendingBindings();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // The layout is inflated without attaching, and the holder wraps the resulting binding.
        ViewDataBinding binding = DataBindingUtil.inflate(this.inflater, 2131427477, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return new BindingViewHolder(binding);
    }
}
