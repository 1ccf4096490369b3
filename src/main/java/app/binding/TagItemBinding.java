/*
 * Binds a tag chip. setTag stores the TagBean, sets dirty bit 1 and requests a rebind, and
 * executeBindings then writes the bean's title into titleView. The constructor's bit 2 marks the
 * first pass, which also sets the click listener on the FrameLayout container. A tap with a bean
 * bound opens AppListActivity with type 1, the tag title, a null category id and the tag id as
 * text.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.syradex.emu.generated.callback.OnClickListener;

public final class TagItemBinding extends TagBaseBinding implements OnClickListener.Listener {

    public final OnClickListener clickListener;
    public long dirtyFlags = -1L;

    public TagItemBinding(View view) {
        // Two slots with no id map: 0 is the FrameLayout container and 1 the title.
        this(view, ViewDataBinding.mapBindings(null, view, 2, null, null));
    }

    // the layout's views are mapped once and handed over here
    private TagItemBinding(View view, Object[] bindings) {
        super(view, 
            (TextView) bindings[1]);

        this.containerView = (FrameLayout) bindings[0];
        this.containerView.setTag(null);
        this.titleView.setTag(null);

        view.setTag(2131230997, this);

        this.clickListener = new OnClickListener(this, 1);

        synchronized(this) {
            // Replaces the initial -1 so that the first pass sees bit 2 only.
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    public final FrameLayout containerView;

    @Override
    public final void executeBindings() {
        long flags;
        synchronized(this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        final com.syradex.emu.logic.model.ModelGameBean.TagBean tagBean = this.tag;
        java.lang.String title = null;

        if ((flags & 3L) != 0L) {
            if (tagBean != null) {
                title = tagBean.getTitle();
            }
        }

        // The listener is set before the text here; the two steps do not depend on each other.
        if ((flags & 2L) != 0L) {
            this.containerView.setOnClickListener(this.clickListener);
        }

        // Mask 3 runs for a new tag or the first pass. With no bean, the title is cleared to null.
        if ((flags & 3L) != 0L) {
            TextViewBindingAdapter.setText(this.titleView, title);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void _internalCallbackOnClick(int id, View callbackArg_0) {
        final com.syradex.emu.logic.model.ModelGameBean.TagBean tagBean = this.tag;
        final boolean hasTag = tagBean != null;
        // A tap with no bean bound does nothing.
        if (hasTag) {
            final java.lang.String title = tagBean.getTitle();
            // String.valueOf turns the id into text, so keyid is sent as a String extra.
            final java.lang.String keyId = java.lang.String.valueOf(tagBean.getId());
            android.content.Context ctx = this.getRoot().getContext();
            final android.content.Intent intent = new android.content.Intent(ctx, com.syradex.emu.ui.activity.AppListActivity.class);
            intent.putExtra("type", 1);
            intent.putExtra("title", title);
            // The cast picks the putExtra(String, String) overload, which a bare null would leave
            // ambiguous.
            intent.putExtra("catid", (java.lang.String) null);
            intent.putExtra("keyid", keyId);
            ctx.startActivity(intent);
        }
    }

    /**
     * Bit 1 refreshes the title through mask 3 but does not rewire the listener, which needs bit
     * 2.
     */
    public final void setTag(com.syradex.emu.logic.model.ModelGameBean.TagBean tag) {
        this.tag = tag;
        synchronized(this) {
            this.dirtyFlags |= 1L;
        }
        notifyChange();
        requestRebind();
    }
}
