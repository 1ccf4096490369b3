/*
 * Binds one App to a detail layout that also holds an included header and a ViewPager. The
 * constructor sets dirty bit 2, and setApp sets bit 1 and requests a rebind. executeBindings reads
 * and clears the bits under the lock, then writes the logo, the name and a shortened tag text. Two
 * click callbacks, id 1 on the inner layout and id 2 on the progress view, are dispatched by
 * _internalCallbackOnClick using mApp as it is at tap time.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import app.util2.ImageLoaderHelper;
import com.syradex.emu.generated.callback.OnClickListener;
import com.syradex.emu.logic.database.App;
import com.syradex.emu.ui.activity.AppDetailActivity;
import com.syradex.emu.view.TextProgress;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.util2.AppActionHelper;
import app.util2.AppUtils;
import com.bumptech.glide.c_2;

public final class AppDetailBinding2 extends AppDetailBindingBase implements OnClickListener.Listener {

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // These two views have no binding tag, so mapBindings places them by view id: the header
        // include in slot 6 and the ViewPager in slot 7.
        viewIdMap.put(2131231275, 6);
        viewIdMap.put(2131232464, 7);
    }

    public final OnClickListener detailClickListener;

    public final ConstraintLayout root;

    public final OnClickListener actionClickListener;
    public long dirtyFlags = -1;

    public AppDetailBinding2(View root_) {
        // Eight slots: 0 outer layout, 1 inner ConstraintLayout, 2 icon, 3 name, 4 tag text, 5
        // progress view, 6 header, 7 pager.
        this(root_, ViewDataBinding.mapBindings(null, root_, 8, null, viewIdMap));
    }

    private AppDetailBinding2(View root_, Object[] bindings) {
        // If slot 6 is empty, headerInclude is null, so readers of that field must check it.
        super(
                root_,
                (ImageView) bindings[2],
                (TextView) bindings[3],
                (TextProgress) bindings[5],
                (TextView) bindings[4],
                bindings[6] != null ? FrameItemBinding.bindAlternate((View) bindings[6]) : null,
                (ViewPager) bindings[7]
        );

        this.iconView.setTag(null);
        this.nameText.setTag(null);
        this.progressView.setTag(null);
        this.tagText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // root holds the inner layout from slot 1, not the view passed in; getRoot() still returns
        // root_.
        this.root = (ConstraintLayout) bindings[1];
        this.root.setTag(null);

        root_.setTag((int)2131230997, this);

        // Id 1 goes to the inner layout and opens the detail screen; id 2 goes to the progress
        // view and runs the app action.
        this.detailClickListener = new OnClickListener(this, 1);
        this.actionClickListener = new OnClickListener(this, 2);
        synchronized (this) {
            dirtyFlags = 2L;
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

        App app = this.mApp;
        String appLogo = null;
        String appName = null;
        String appTagname = null;

        if ((dirtyFlags & 3) != 0) {
            String tagname = null;
            if (app != null) {
                tagname = app.getTagname();
                appName = app.getName();
                appLogo = app.getLogo();
            }
            // shortenTags runs whenever mask 3 matches, even with no App, in which case it
            // receives null. Its result goes straight into tagText.
            appTagname = AppUtils.shortenTags(tagname);
        }

        if ((dirtyFlags & 3) != 0) {
            c_2.q(10.0f, this.iconView, appLogo);
            TextViewBindingAdapter.setText(this.nameText, appName);
            TextViewBindingAdapter.setText(this.tagText, appTagname);
        }
        // Listeners are attached only on the first pass (bit 2). Later setApp calls set only bit 1
        // and leave the listeners in place.
        if ((dirtyFlags & 2) != 0) {
            this.progressView.setOnClickListener(this.actionClickListener);
            this.root.setOnClickListener(this.detailClickListener);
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
        this.mApp = app;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyChange();
        requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int n, View callbackArg_0) {
        View root_ = this.getRoot();
        // mApp is read at tap time, so a tap after setApp acts on the newest App; ids other than 1
        // and 2 do nothing.
        switch (n) {
            case 1:
                AppDetailActivity.Companion.start(root_.getContext(), mApp);
                break;
            case 2:
                AppActionHelper.handleAppAction(root_.getContext(), mApp);
                break;
            default:
                break;
        }
    }
}
