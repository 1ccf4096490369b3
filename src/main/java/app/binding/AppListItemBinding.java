/*
 * Binds one App to a list row: the name, the logo, and a single tap target on the row. Dirty bit 1
 * marks a new App and bit 2 the first pass. executeBindings takes and clears the bits under the
 * lock, writes the views when either bit is set, and attaches the listener only on the first pass.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.util2.ImageLoaderHelper;
import com.syradex.emu.generated.callback.OnClickListener;
import com.syradex.emu.logic.database.App;
import com.syradex.emu.ui.activity.AppDetailActivity;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.bumptech.glide.c_2;

public final class AppListItemBinding extends AppLogoBindingBase implements OnClickListener.Listener {

    public final OnClickListener clickListener;
    public final LinearLayout root;
    public long dirtyFlags = -1;

    public AppListItemBinding(View root_) {
        // Three slots: 0 the LinearLayout root, 1 the icon, 2 the name.
        this(root_, ViewDataBinding.mapBindings(null, root_, 3, null, null));
    }

    private AppListItemBinding(View root_, Object[] bindings) {
        super(root_,
                (ImageView) bindings[1],
                (TextView) bindings[2]);

        this.iconView.setTag(null);

        // 根布局
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.nameText.setTag(null);

        // 设置数据容器标志位
        root_.setTag((int)2131230997, this);

        // Id 1 is passed, but the callback never checks it because this row has only one clickable
        // view.
        this.clickListener = new OnClickListener(this, 1);
        synchronized (this) {
            // With only bit 2 set, the first pass attaches the listener and, if no App has been
            // set, writes a null name and logo.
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

        String appLogo = null;
        String appName = null;

        App app = this.mApp;
        // Example: flags of 1 after setApp give 1 & 3 = 1, so logo and name are read; 1 & 2 = 0,
        // so the listener is left as it was.
        if ((dirtyFlags & 3) != 0 && app != null) {
            appLogo = app.getLogo();
            appName = app.getName();
        }

        if ((dirtyFlags & 3) != 0) {
            c_2.q(10.0f, this.iconView, appLogo);
            TextViewBindingAdapter.setText(this.nameText, appName);
        }
        if ((dirtyFlags & 2) != 0) {
            this.root.setOnClickListener(this.clickListener);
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
    public final void _internalCallbackOnClick(int n, View callbackArg_0) {
        // The App is read on tap, so a row given a new App through setApp opens the latest one.
        App app = mApp;
        AppDetailActivity.Companion.start(this.getRoot().getContext(), app);
    }

    // The setter AppAdapter/AppListAdapter2 call (the layout's app variable).
    public final void setApp(App app) {
        this.mApp = app;
        synchronized(this) {
            // OR keeps bit 2 if the first pass has not run yet.
            this.dirtyFlags |= 1L;
        }
        notifyChange();
        requestRebind();
    }
}
