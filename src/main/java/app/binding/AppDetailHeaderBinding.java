/*
 * Binds a header with two cover images. iconView shows detailApp's thumb and logoView shows app's
 * thumb, each loaded with radius 5.0f, and tapping either image opens the detail screen for that
 * App. Each setter sets its own dirty bit (1 for detailApp, 2 for app) and requests a rebind.
 * executeBindings takes and clears the bits under the lock and refreshes only the matching image.
 * Bit 4 is set once by the constructor; it stands for the first full pass, which also wires the
 * click listeners.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import app.util2.ImageLoaderHelper;

import com.syradex.emu.generated.callback.OnClickListener;
import com.syradex.emu.logic.database.App;

public final class AppDetailHeaderBinding extends AppSummaryBaseBinding implements OnClickListener.Listener {

    public final OnClickListener firstClickListener;
    public final OnClickListener secondClickListener;
    /**
     * The field starts at -1, but the constructor body overwrites it with 4 before any binding
     * pass runs.
     */
    public long dirtyFlags = -1L;
    
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Puts the view with this id into binding slot 3, which the constructor wraps as the
        // included FrameItemBinding.
        sViewsWithIds.put(2131231280, 3);
    }

    public AppDetailHeaderBinding(View view) {
        // mapBindings fills four slots: 0 is the root, 1 is logoView, 2 is iconView and 3 is the
        // included view.
        this(view, ViewDataBinding.mapBindings(null, view, 4, null, sViewsWithIds));
    }

    // the layout's views are mapped once and handed over here
    private AppDetailHeaderBinding(View view, Object[] bindings) {
        super(view, 
            (ImageView) bindings[1], 
            (ImageView) bindings[2], 
            bindings[3] != null ? FrameItemBinding.bindAlternate((View) bindings[3]) : null);

        this.logoView.setTag(null);
        this.iconView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);

        // Stores this binding on the root view under a key id.
        view.setTag(2131230997, this);

        this.firstClickListener = new OnClickListener(this, 1);
        this.secondClickListener = new OnClickListener(this, 2);

        synchronized(this) {
            // 4 falls inside both masks, 5 and 6, so the first pass loads both images and also
            // sets the listeners.
            this.dirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        java.lang.String primaryCover;
        java.lang.String secondaryCover;
        long flags;
        com.syradex.emu.logic.database.App secondary;
        com.syradex.emu.logic.database.App primary;

        synchronized(this) {
            // The read and the reset happen together under the lock. A setter that runs after the
            // snapshot leaves its bit set for the next pass.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        primary = this.detailApp;
        secondary = this.app;
        primaryCover = null;
        secondaryCover = null;
        // Mask 5 is bits 1|4: detailApp changed, or this is the first pass. For example, flags 1
        // reloads only iconView and flags 2 only logoView, while flags 4 reloads both.
        if ((flags & 5L) != 0L) {
            if (primary != null) {
                primaryCover = primary.thumb;
            }
        }
        if ((flags & 6L) != 0L) {
            if (secondary != null) {
                secondaryCover = secondary.thumb;
            }
        }

        if ((flags & 4L) != 0L) {
            this.logoView.setOnClickListener(this.firstClickListener);
            this.iconView.setOnClickListener(this.secondClickListener);
        }

        if ((flags & 6L) != 0L) {
            // With no app bound, secondaryCover stays null and null is handed to the loader.
            ImageLoaderHelper.instance.loadWithRadius(5.0f, this.logoView, secondaryCover);
        }

        if ((flags & 5L) != 0L) {
            ImageLoaderHelper.instance.loadWithRadius(5.0f, this.iconView, primaryCover);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void setApp(App detailApp) {
        // This override fills detailApp, not app, so it drives iconView.
        this.detailApp = detailApp;
        synchronized(this) {
            this.dirtyFlags |= 1L;
        }
        this.notifyChange();
        this.requestRebind();
    }

    /** Sets the first game of the section (field app, shown by logoView); bit 2 marks it dirty. */
    public final void setFirstApp(App app) {
        this.app = app;
        synchronized(this) {
            this.dirtyFlags |= 2L;
        }
        this.notifyChange();
        this.requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int id, View callbackArg_0) {
        com.syradex.emu.logic.database.App target;
        // Id 1 comes from the listener on logoView, which shows app. Id 2 comes from iconView,
        // which shows detailApp. Any other id does nothing.
        if (id == 1) {
            target = this.app;
        } else if (id == 2) {
            target = this.detailApp;
        } else {
            return;
        }
        android.content.Context ctx = this.getRoot().getContext();
        com.syradex.emu.ui.activity.AppDetailActivity.Companion.start(ctx, target);
    }
}
