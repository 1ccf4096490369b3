/*
 * Binds two Apps to one layout of two images: setFirstApp feeds iconView and setApp feeds
 * thumbView. Each setter sets its own dirty bit (2 for mApp, 1 for mSecondApp), and the
 * constructor sets bit 4. executeBindings therefore reloads only the image whose App changed. A
 * tap on either image opens the detail screen for the App shown in it, and the callback id chooses
 * which App.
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
import com.syradex.emu.ui.activity.AppDetailActivity;
import com.bumptech.glide.c_2;


public final class AppThumbBinding extends AppThumbBindingBase implements OnClickListener.Listener {

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // The header view has no binding tag, so mapBindings puts it in slot 3 by id. Slots 0 to 2
        // hold the root, iconView and thumbView.
        viewIdMap.put(2131231280, 3);
    }

    public final OnClickListener firstClickListener;

    public final OnClickListener secondClickListener;
    public long dirtyFlags = -1;

    // Constructor
    public AppThumbBinding(View root_) {
        this(root_, ViewDataBinding.mapBindings(null, root_, 4, null, viewIdMap));
    }

    private AppThumbBinding(View root_, Object[] bindings) {
        super(root_,
                (ImageView) bindings[1],
                (ImageView) bindings[2],
                bindings[3] != null ? FrameItemBinding.bindAlternate((View) bindings[3]) : null
        );

        this.iconView.setTag(null);
        this.thumbView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root_.setTag((int)2131230997, this);

        // Id 2 is attached to thumbView and opens mSecondApp; id 1 is attached to iconView and
        // opens mApp.
        this.firstClickListener = new OnClickListener(this, 2);
        this.secondClickListener = new OnClickListener(this, 1);
        synchronized (this) {
            // Bit 4 marks the first pass here because bits 1 and 2 are taken by the two Apps.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        App secondApp = mSecondApp;
        App app = mApp;

        String appThumb = null;
        String secondAppThumb = null;

        // Mask 5 is bit 1 or bit 4, and mask 6 is bit 2 or bit 4. Example: setFirstApp alone
        // leaves flags of 2; 2 & 6 = 2 reloads iconView, and 2 & 5 = 0 leaves thumbView untouched.
        if ((dirtyFlags & 5) != 0 && secondApp != null) {
            secondAppThumb = secondApp.thumb;
        }
        if ((dirtyFlags & 6) != 0 && app != null) {
            appThumb = app.thumb;
        }

        if ((dirtyFlags & 4) != 0) {
            this.iconView.setOnClickListener(this.secondClickListener);
            this.thumbView.setOnClickListener(this.firstClickListener);
        }
        if ((dirtyFlags & 6) != 0) {
            // Both images pass 5.0f here, where the single-App bindings pass 10.0f.
            c_2.q(5.0f, this.iconView, appThumb);
        }
        if ((dirtyFlags & 5) != 0) {
            c_2.q(5.0f, this.thumbView, secondAppThumb);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void setApp(App app) {
        // This setter fills mSecondApp and bit 1, which drive thumbView.
        this.mSecondApp = app;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyChange();
        requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int n, View callbackArg_0) {
        App app;

        // Each id reads its App at tap time and passes it on as it is; any other id does nothing.
        switch (n) {
            case 1:
                app = this.mApp;
                AppDetailActivity.Companion.start(this.getRoot().getContext(), app);
                break;
            case 2:
                app = this.mSecondApp;
                AppDetailActivity.Companion.start(this.getRoot().getContext(), app);
                break;
            default:
                break;
        }
    }

    /**
     * Sets only bit 2, so the next pass reloads iconView and leaves thumbView as it is.
     */
    public final void setFirstApp(App app) {
        this.mApp = app;
        synchronized(this) {
            this.dirtyFlags |= 2L;
        }
        notifyChange();
        requestRebind();
    }
}
