/*
 * Binds a simple App tile: a logo loaded with radius 10.0f and the name text. setApp sets bit 1
 * and the constructor sets bit 2. executeBindings reads and clears these bits under the lock;
 * either bit fills the views, and on the first pass bit 2 also puts the click listener on the
 * root. A tap opens the detail screen with the App id as text, and does nothing while no App is
 * bound.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.syradex.emu.logic.database.App;
import app.util2.ImageLoaderHelper;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.syradex.emu.generated.callback.OnClickListener;

public final class AppItemBinding2 extends AppItemBaseBinding implements OnClickListener.Listener {

    public final OnClickListener clickListener;
    public long dirtyFlags = -1L;

    public AppItemBinding2(View view) {
        // Three slots with no extra id map: 0 is the root, 1 the logo and 2 the name.
        this(view, ViewDataBinding.mapBindings(null, view, 3, null, null));
    }

    // the layout's views are mapped once and handed over here
    private AppItemBinding2(View view, Object[] bindings) {
        super(view, 
            (ImageView) bindings[1], 
            (TextView) bindings[2]);

        this.logoView.setTag(null);
        this.rootView = (ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        this.nameView.setTag(null);

        view.setTag(2131230997, this);

        this.clickListener = new OnClickListener(this, 1);

        synchronized(this) {
            // Replaces the initial -1 so that only the first-pass bit is pending.
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    public final ConstraintLayout rootView;

    @Override
    public final void executeBindings() {
        long flags;
        synchronized(this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        final com.syradex.emu.logic.database.App appBean = this.app;
        java.lang.String logo = null;
        java.lang.String name = null;

        // Mask 3 covers a new App (bit 1) and the first pass (bit 2). With no App bound, both
        // views receive null.
        if ((flags & 3L) != 0L) {
            if (appBean != null) {
                logo = appBean.getLogo();
                name = appBean.getName();
            }
        }

        if ((flags & 3L) != 0L) {
            ImageLoaderHelper.instance.loadWithRadius(10.0f, this.logoView, logo);
            TextViewBindingAdapter.setText(this.nameView, name);
        }

        // Only the constructor sets bit 2, so the listener is set once.
        if ((flags & 2L) != 0L) {
            this.rootView.setOnClickListener(this.clickListener);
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
        final com.syradex.emu.logic.database.App appBean = this.app;
        final boolean hasApp = appBean != null;
        if (hasApp) {
            // String.valueOf turns whatever getId returns into text before it is passed on.
            final java.lang.String appId = java.lang.String.valueOf(appBean.getId());
            android.content.Context ctx = this.getRoot().getContext();
            com.syradex.emu.ui.activity.AppDetailActivity.Companion.start(ctx, appId);
        }
    }

    // The setter AppAdapter/AppListAdapter2 call (the layout's app variable).
    public final void setApp(App app) {
        this.app = app;
        synchronized(this) {
            this.dirtyFlags |= 1L;
        }
        notifyChange();
        requestRebind();
    }
}
