package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.datepicker.x_2;
import com.syradex.emu.logic.database.App;
import listener.ClickHandler;

public final class AppDetailHeaderBinding extends AppSummaryBaseBinding implements ClickHandler {

    public final x_2 firstClickListener;
    public final x_2 secondClickListener;
    public long dirtyFlags = -1L;
    
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 3 of the mapped views is the included frame's root. The constructor binds it only
        // when that view is present.
        sViewsWithIds.put(2131231280, 3);
    }

    public AppDetailHeaderBinding(View view) {
        this(view, ViewDataBinding.N(view, 4, sViewsWithIds));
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

        view.setTag(2131230997, this);

        // Id 1 is the logo tap and id 2 the icon tap, matching onClick.
        this.firstClickListener = new x_2(1, 1, this);
        this.secondClickListener = new x_2(2, 1, this);

        synchronized(this) {
            // Bit 4 marks the first pass, bit 1 a new detailApp and bit 2 a new app. Starting at 4
            // makes 5L and 6L both match, so everything binds.
            this.dirtyFlags = 4L;
        }
        this.O();
    }

    @Override
    public final void J() {
        java.lang.String primaryCover;
        java.lang.String secondaryCover;
        long flags;
        com.syradex.emu.logic.database.App secondary;
        com.syradex.emu.logic.database.App primary;

        synchronized(this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        primary = this.detailApp;
        secondary = this.app;
        primaryCover = null;
        secondaryCover = null;
        // After setApp alone the flags are 1. Then 1&5 is 1 and 1&6 is 0, so only iconView reloads
        // and logoView keeps its cover.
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
            com.bumptech.glide.c_2.q(5.0f, this.logoView, secondaryCover);
        }

        if ((flags & 5L) != 0L) {
            com.bumptech.glide.c_2.q(5.0f, this.iconView, primaryCover);
        }
    }

    @Override
    public final boolean L() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void setApp(App detailApp) {
        this.detailApp = detailApp;
        synchronized(this) {
            // The bit is raised under the same lock J uses, so it is either seen by the running
            // pass or left for the next one.
            this.dirtyFlags |= 1L;
        }
        this.B();
        this.O();
    }

    @Override
    public final void onClick(int id) {
        com.syradex.emu.logic.database.App target;
        // The logo opens app and the icon opens detailApp. Any other id does nothing.
        if (id == 1) {
            target = this.app;
        } else if (id == 2) {
            target = this.detailApp;
        } else {
            return;
        }
        android.content.Context ctx = this.i.getContext();
        com.syradex.emu.ui.activity.AppDetailActivity.start(ctx, target);
    }
}
