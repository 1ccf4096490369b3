/*
 * Binds a row with an icon, two texts and a TextProgress to an App. executeBindings puts the
 * shortened tag line in nameText and the App's name in sizeText, and loads the logo into iconView
 * with radius 10.0f. setApp sets dirty bit 1 and the constructor sets bit 2. executeBindings
 * snapshots and clears these bits under the lock, so a change that arrives during a pass is kept
 * for the next one. Tapping the row opens the detail screen with the App itself; tapping the
 * progress view passes the App to AppActionHelper.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import app.util2.ImageLoaderHelper;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.util2.AesEncryptor;
import app.util2.AppActionHelper;
import app.util2.AppUtils;
import com.syradex.emu.generated.callback.OnClickListener;
import com.syradex.emu.view.TextProgress;

public final class AppProgressItemBinding extends AppSummaryBindingBase implements OnClickListener.Listener {

    public final OnClickListener rootClickListener;
    public final OnClickListener buttonClickListener;
    public long dirtyFlags = -1L;

    public AppProgressItemBinding(View view) {
        // Five slots with no id map: 0 is the root, 1 the icon, 2 and 3 the texts, and 4 the
        // progress view.
        this(view, ViewDataBinding.mapBindings(null, view, 5, null, null));
    }

    // the layout's views are mapped once and handed over here
    private AppProgressItemBinding(View view, Object[] bindings) {
        super(view, 
            (TextView) bindings[3], 
            (ImageView) bindings[1], 
            (TextView) bindings[2], 
            (TextProgress) bindings[4]);

        this.nameText.setTag(null);
        this.iconView.setTag(null);
        this.rootView = (ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        this.sizeText.setTag(null);
        this.progressView.setTag(null);

        view.setTag(2131230997, this);

        this.rootClickListener = new OnClickListener(this, 1);
        this.buttonClickListener = new OnClickListener(this, 2);

        synchronized(this) {
            // Replaces the initial -1 so that the first pass sees bit 2 only.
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
        java.lang.String name = null;
        java.lang.String tag = null;
        java.lang.String logo = null;

        if ((flags & 3L) != 0L) {
            if (appBean != null) {
                name = appBean.getName();
                logo = appBean.getLogo();
                tag = appBean.getTagname();
            }
            // shortenTags runs even when no App is bound, on a null tag.
            tag = AppUtils.shortenTags(tag);
        }

        if ((flags & 3L) != 0L) {
            // nameText receives the tag line and sizeText receives the App's name.
            TextViewBindingAdapter.setText(this.nameText, tag);
            ImageLoaderHelper.instance.loadWithRadius(10.0f, this.iconView, logo);
            TextViewBindingAdapter.setText(this.sizeText, name);
        }

        // flag 2 is only set by the constructor, so the listeners are wired on the first pass
        if ((flags & 2L) != 0L) {
            this.rootView.setOnClickListener(this.rootClickListener);
            this.progressView.setOnClickListener(this.buttonClickListener);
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
        android.view.View view = this.getRoot();
        // Id 1 is the root listener. It starts the detail screen with the App object rather than
        // its id.
        if (id == 1) {
            final com.syradex.emu.logic.database.App appBean = this.app;
            android.content.Context ctx = view.getContext();
            com.syradex.emu.ui.activity.AppDetailActivity.Companion.start(ctx, appBean);
        } else if (id == 2) {
            // Id 2 is the progress view's listener, which hands the bound App to handleAppAction.
            final com.syradex.emu.logic.database.App appBean = this.app;
            android.content.Context ctx = view.getContext();
            AppActionHelper.handleAppAction(ctx, appBean);
        }
    }

    /**
     * Bit 1 refreshes the texts and icon through mask 3 but does not rewire the listeners, which
     * need bit 2.
     */
    public final void setApp(com.syradex.emu.logic.database.App app) {
        this.app = app;
        synchronized(this) {
            this.dirtyFlags |= 1L;
        }
        notifyChange();
        requestRebind();
    }
}
