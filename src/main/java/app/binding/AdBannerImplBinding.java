/*
 * Binds one advertisement to a banner. setAdvertisement stores the bean and marks it dirty, and
 * executeBindings later copies its title and logo into the views. A click on the root opens the
 * detail screen for the advertisement's gid. Dirty bits are read and cleared under the object's
 * lock, so a change made while a rebind runs is kept for the next pass.
 */
package app.binding;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding;

import app.util2.ImageLoaderHelper;
import com.syradex.emu.generated.callback.OnClickListener;
import com.syradex.emu.R;
import com.syradex.emu.logic.model.ModelGameBean;
import com.syradex.emu.ui.activity.AppDetailActivity;
import com.bumptech.glide.c_2;


public final class AdBannerImplBinding extends AdBannerBinding implements OnClickListener.Listener {
    public long dirtyFlags;
    public final ConstraintLayout root;
    public final OnClickListener clickListener;

    public AdBannerImplBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 3, null, null));
    }

    private AdBannerImplBinding(View view, Object[] bindings) {
        super(view, (ImageView) bindings[1], (TextView) bindings[2]);
        // Starts with every bit set; the constructor narrows this to bit 2 below, before the first
        // bind.
        dirtyFlags = -1;
        image.setTag(null);
        title.setTag(null);
        root = (ConstraintLayout) bindings[0];
        root.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // The id 1 passed here comes back as the first argument of _internalCallbackOnClick, which
        // ignores it.
        clickListener = new OnClickListener(this, 1);
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        long flags;
        String title = null;
        String logo = null;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ModelGameBean.AdvertisementBean advertisement = super.advertisement;
        // Bit 1 means the advertisement changed and bit 2 is the first full bind. With a null
        // advertisement both texts stay null and the views are cleared.
        if ((flags & 3) != 0 && advertisement != null) {
            title = advertisement.getTitle();
            logo = advertisement.getLogo();
        }
        if ((flags & 3) != 0) {
            c_2.q(5.0f, super.image, logo);
            TextViewBindingAdapter.setText(super.title, title);
        }
        // Only the first bind (bit 2) attaches the listener; later setAdvertisement calls set bit
        // 1 alone, so it is not attached again.
        if ((flags & 2) != 0) {
            root.setOnClickListener(clickListener);
        }
    }

    @Override
    public final void setAdvertisement(ModelGameBean.AdvertisementBean advertisement) {
        super.advertisement = advertisement;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyChange();
        requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int i, View callbackArg_0) {
        ModelGameBean.AdvertisementBean advertisement = super.advertisement;
        // A click before any advertisement is set does nothing.
        if ((advertisement != null ? 1 : 0) != 0) {
            String gid = advertisement.getGid();
            Context context = this.getRoot().getContext();
            AppDetailActivity.Companion.start(context, gid);
        }
    }
}
