/*
 * Binds a download row to an App. setApp sets dirty bit 1 and requests a rebind. executeBindings
 * takes and clears the bits under the lock, then writes the App's name into statusView, a line of
 * shortened tags and size into nameView, and loads the logo into iconView with radius 10.0f. Bit 2
 * is set once by the constructor and also wires two listeners. Tapping the row opens the detail
 * screen by App id; tapping the progress view hands the App to AppActionHelper.
 */
package app.binding;

import android.util.SparseIntArray;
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
import kotlin.jvm.internal.Intrinsics;

public final class AppDownloadItemBinding extends AppDownloadBaseBinding implements OnClickListener.Listener {

    public final OnClickListener firstClickListener;
    public final OnClickListener secondClickListener;
    /**
     * Starts at -1, but the constructor replaces it with 2 before the first pass.
     */
    public long dirtyFlags = -1L;
    
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // mapBindings places the view with this id in slot 5, which is passed to the base as
        // logoView.
        sViewsWithIds.put(2131231252, 5);
    }

    public AppDownloadItemBinding(View view) {
        // Six slots: 0 is the root, 1 the icon, 2 the status text, 3 the name text, 4 the progress
        // view and 5 the logo.
        this(view, ViewDataBinding.mapBindings(null, view, 6, null, sViewsWithIds));
    }

    // the layout's views are mapped once and handed over here
    private AppDownloadItemBinding(View view, Object[] bindings) {
        super(view, 
            (ImageView) bindings[5], 
            (TextView) bindings[3], 
            (ImageView) bindings[1], 
            (TextView) bindings[2], 
            (TextProgress) bindings[4]);

        this.nameView.setTag(null);
        this.iconView.setTag(null);
        this.statusView.setTag(null);
        this.progressView.setTag(null);
        // Assigned here, after the super call, although the field is declared below the
        // constructor.
        this.rootView = (ConstraintLayout) bindings[0];
        this.rootView.setTag(null);

        view.setTag(2131230997, this);

        // The callback ids are swapped against the field order. firstClickListener sends 2 (the
        // App action) and secondClickListener sends 1 (open details).
        this.firstClickListener = new OnClickListener(this, 2);
        this.secondClickListener = new OnClickListener(this, 1);

        synchronized(this) {
            // Bit 2 falls inside mask 3 as well, so the first pass fills the texts and the icon as
            // well as wiring the listeners.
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
        java.lang.String tag = null;
        java.lang.String status = null;
        java.lang.String size = null;
        java.lang.String logo = null;

        if ((3L & flags) != 0L) {
            if (appBean != null) {
                status = appBean.getName();
                tag = appBean.getTagname();
                size = appBean.getSize();
                logo = appBean.getLogo();
            }
            java.lang.String shortTags = AppUtils.shortenTags(tag);
            // The tags and size are joined with " | ". For example, if shortenTags returns "RPG"
            // and the size is "1.2G", nameView reads "RPG | 1.2G".
            tag = Intrinsics.stringPlus(Intrinsics.stringPlus(shortTags, " | "), size);
        }

        if ((3L & flags) != 0L) {
            // nameView receives the tag line and statusView receives the App's name.
            TextViewBindingAdapter.setText(this.nameView, tag);
            ImageLoaderHelper.instance.loadWithRadius(10.0f, this.iconView, logo);
            TextViewBindingAdapter.setText(this.statusView, status);
        }

        // Only the constructor sets bit 2, so the listeners are attached once, on the first pass.
        if ((2L & flags) != 0L) {
            this.progressView.setOnClickListener(this.firstClickListener);
            this.rootView.setOnClickListener(this.secondClickListener);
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
        // Id 1 comes from the root view. It opens the detail screen by id only when an App is
        // bound.
        if (id == 1) {
            final com.syradex.emu.logic.database.App appBean = this.app;
            final boolean hasApp = appBean != null;
            if (hasApp) {
                final java.lang.String appId = appBean.getId();
                android.content.Context ctx = view.getContext();
                com.syradex.emu.ui.activity.AppDetailActivity.Companion.start(ctx, appId);
            }
        } else if (id == 2) {
            // Id 2 comes from the progress view. The bound App is passed straight to
            // handleAppAction.
            final com.syradex.emu.logic.database.App appBean = this.app;
            android.content.Context ctx = view.getContext();
            AppActionHelper.handleAppAction(ctx, appBean);
        }
    }

    /**
     * Bit 1 refreshes the texts and icon through mask 3 but leaves the listeners alone.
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
