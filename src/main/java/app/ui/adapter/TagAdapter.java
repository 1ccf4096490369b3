package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.b_2;
import androidx.databinding.e_2;
import androidx.recyclerview.widget.f2_2;
import androidx.recyclerview.widget.q0_2;

import app.binding.TagBaseBinding;
import app.binding.TagItemBinding;
import app.util.Intrinsics;
import com.syradex.emu.logic.model.ModelGameBean;
import holders.BindingViewHolder;

public final class TagAdapter extends q0_2 {

    public final LayoutInflater inflater;
    public final Context context;

    public TagAdapter(Context context) {
        super(new TagDiffCallback());
        Intrinsics.p(context, "mContext");
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public final void onBindViewHolder(f2_2 holder, int i) {
        BindingViewHolder bindingViewHolder = (BindingViewHolder) holder;
        Intrinsics.p(bindingViewHolder, "holder");
        TagBaseBinding tagBaseBinding = (TagBaseBinding) bindingViewHolder.binding;
        TextView textView = tagBaseBinding.titleView;
        textView.setText(((ModelGameBean.TagBean) a(i)).getTitle());
        // The background is set again on every bind, so a recycled row never keeps an earlier
        // background.
        tagBaseBinding.titleView.setBackground(this.context.getResources().getDrawable(2131165350));
        ModelGameBean.TagBean tagBean = (ModelGameBean.TagBean) a(i);
        TagItemBinding tagItemBinding = (TagItemBinding) tagBaseBinding;
        tagItemBinding.tag = tagBean;
        // The new tag is stored before its dirty bit is set under the binding's lock, so the
        // change is flagged only after the value is in place.
        synchronized (tagItemBinding) {
            tagItemBinding.dirtyFlags |= 1;
        }
        tagItemBinding.B();
        tagItemBinding.O();
        tagBaseBinding.K();
    }

    @Override
    public final f2_2 onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.p(viewGroup, "parent");
        e_2 binding = b_2.a(this.inflater, 2131427477, viewGroup);
        Intrinsics.o(binding, "inflate(...)");
        return new BindingViewHolder(binding);
    }
}
