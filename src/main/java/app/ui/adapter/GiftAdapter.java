/*
 * Lists gift entries; each row has an icon, a title, a description and a status label that also
 * acts as the row's button. onCreateViewHolder inflates the row layout and looks up its four views
 * by id to build a GiftItemBinding, failing with a NullPointerException that names the first
 * missing view. onBindViewHolder loads the logo and sets the texts. It styles the status label
 * from the entry's status code using one of two drawables loaded once in the constructor, then
 * attaches a TagClickListener with tag 9 that carries the adapter and the entry.
 */
package app.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.GiftItemBinding;
import app.ui.callback.TagClickListener;
import app.ui.callbacks.GiftClickLambda;
import app.ui.holder.BindingViewHolder;
import kotlin.jvm.internal.Intrinsics;
import app.util2.ImageLoaderHelper;
import app.view.ViewFinder;

import com.syradex.emu.logic.model.GiftListBean;

import kotlin.jvm.functions.Function1;

/**
 * List adapter diffed by GiftDiffCallback. Items are read through getItem(i).
 */
public final class GiftAdapter
        extends androidx.recyclerview.widget.ListAdapter {

    public final Context context;
    /**
     * Used for status 1 and 2; loaded once and shared by every row.
     */
    public final Drawable actionBackground;
    /**
     * Used only for status 0; loaded once and shared by every row.
     */
    public final Drawable doneBackground;
    public final Function1 listener;

    public GiftAdapter(Context context, GiftClickLambda listener) {
        super(new GiftDiffCallback());
        Intrinsics.checkNotNullParameter(context, "mContext");
        this.context = context;
        this.listener = listener;
        this.actionBackground = context.getResources().getDrawable(2131165346);
        this.doneBackground = context.getResources().getDrawable(2131165347);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        int resource = 2131427453;
        View initialView = layoutInflater.inflate(resource, parent, false);

        // viewIterator always holds the id being checked, so a failed lookup names that view; for
        // example, if the description view is missing, it holds 2131231008 when the exception is
        // built.
        int viewIterator = 2131230924;
        TextView statusView = (TextView) ViewFinder.find(initialView, 2131230924);
        if (statusView != null) {
            viewIterator = 2131231008;
            TextView descView = (TextView) ViewFinder.find(initialView, 2131231008);
            if (descView != null) {
                viewIterator = 2131231186;
                ImageView iconView = (ImageView) ViewFinder.find(initialView, 2131231186);
                if (iconView != null) {
                    viewIterator = 2131232009;
                    TextView titleView = (TextView) ViewFinder.find(initialView, 2131232009);
                    if (titleView != null) {
                        // The layout's root must be a ConstraintLayout; any other root type throws
                        // ClassCastException here.
                        ConstraintLayout root = (ConstraintLayout) initialView;
                        GiftItemBinding binding
                                = new GiftItemBinding(iconView, statusView, descView,
                                                      titleView, root);

                        BindingViewHolder holder = new BindingViewHolder(binding);
                        return (RecyclerView.ViewHolder) holder;
                    }
                }
            }
        }

        String format = "Missing required view with ID: ".concat(
                initialView.getResources().getResourceName(viewIterator));
        throw new NullPointerException(format);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holderBase, int i) {
        BindingViewHolder holder = (BindingViewHolder) holderBase;
        Intrinsics.checkNotNullParameter(holder, "holder");
        GiftItemBinding binding = (GiftItemBinding) holder.binding;

        // The entry is used without a null check, so the list must not contain null entries.
        GiftListBean.TempBean.DataBean data = (GiftListBean.TempBean.DataBean) getItem(i);

        ImageLoaderHelper imageLoader = ImageLoaderHelper.instance;
        String url = data.getLogo();
        ImageView imageView = binding.icon;
        Intrinsics.checkNotNullExpressionValue(imageView, "icon");
        imageLoader.loadWithRadius(10.0F, imageView, url);

        String title = data.getTitle();
        binding.title.setText(title);

        String desc = data.getDesc();
        binding.desc.setText(desc);

        TextView textView;
        String status;

        // Only codes 0, 1 and 2 change the label; any other code leaves the background and text
        // from the row's previous binding.
        switch (data.getStatus()) {
            case 0:
                textView = binding.status;
                Drawable doneCheck = doneBackground;
                textView.setBackground(doneCheck);
                status = "已抢光";
                textView.setText(status);
                break;

            case 1:
                textView = binding.status;
                Drawable applyCheck = actionBackground;
                textView.setBackground(applyCheck);
                status = "领取";
                textView.setText(status);
                break;

            case 2:
                textView = binding.status;
                textView.setBackground(actionBackground);
                status = "查看";
                textView.setText(status);
                break;
        }

        TextView textView2 = binding.status;
        // Set on the status label only, so taps elsewhere on the row do nothing; a new listener on
        // each bind keeps the entry current after recycling.
        textView2.setOnClickListener(new TagClickListener(this, 9, data));
    }

}
