package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.e_2;

import com.bumptech.glide.c_2;
import com.google.android.material.datepicker.x_2;
import com.syradex.emu.logic.database.App;
import com.syradex.emu.ui.activity.AppDetailActivity;

import listener.ClickHandler;

public final class AppThumbBinding extends AppThumbBindingBase implements ClickHandler {

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // The id is mapped to slot 3, which the constructor reads as the include.
        viewIdMap.put(2131231280, 3);
    }

    public final x_2 firstClickListener;

    public final x_2 secondClickListener;
    public long dirtyFlags = -1;

    // Constructor
    public AppThumbBinding(View root_) {
        this(root_, e_2.N(root_, 4, viewIdMap));
    }

    private AppThumbBinding(View root_, Object[] bindings) {
        // Slot 3 may be empty, and then headerInclude is null.
        super(root_,
                (ImageView) bindings[1],
                (ImageView) bindings[2],
                bindings[3] != null ? FrameItemBinding.bindAlternate((View) bindings[3]) : null
        );

        this.iconView.setTag(null);
        this.thumbView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root_.setTag((int)2131230997, this);

        this.firstClickListener = new x_2(2, 1, this);
        this.secondClickListener = new x_2(1, 1, this);
        synchronized (this) {
            // Flag 4 marks the first bind: listeners are attached and both images are loaded.
            dirtyFlags = 4L;
        }
        O();
    }

    @Override
    public final void J() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        App secondApp = mSecondApp;
        App app = mApp;

        String appThumb = null;
        String secondAppThumb = null;

        // Flag 1, set by setApp, reloads only the thumbView image from mSecondApp.
        if ((dirtyFlags & 5) != 0 && secondApp != null) {
            secondAppThumb = secondApp.thumb;
        }
        // Mask 6 loads iconView from mApp. Flag 1 from setApp misses it (1 & 6 = 0).
        if ((dirtyFlags & 6) != 0 && app != null) {
            appThumb = app.thumb;
        }

        if ((dirtyFlags & 4) != 0) {
            this.iconView.setOnClickListener(this.secondClickListener);
            this.thumbView.setOnClickListener(this.firstClickListener);
        }
        if ((dirtyFlags & 6) != 0) {
            c_2.q(5.0f, this.iconView, appThumb);
        }
        if ((dirtyFlags & 5) != 0) {
            c_2.q(5.0f, this.thumbView, secondAppThumb);
        }
    }

    @Override
    public final boolean L() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void setApp(App app) {
        this.mSecondApp = app;
        // Flag 1 is set under the same lock J uses to read and clear the flags.
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        B();
        O();
    }

    @Override
    public final void onClick(int n) {
        App app;

        // Case 1 opens mApp and case 2 opens mSecondApp. Other values do nothing.
        switch (n) {
            case 1:
                app = this.mApp;
                AppDetailActivity.start(this.i.getContext(), app);
                break;
            case 2:
                app = this.mSecondApp;
                AppDetailActivity.start(this.i.getContext(), app);
                break;
            default:
                break;
        }
    }
}
