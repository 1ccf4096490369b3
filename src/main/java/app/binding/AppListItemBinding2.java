/*
 * Binds an App to a list row and routes taps on the row and on its TextProgress control. It writes
 * the app name and a tags-and-size line into two text views and passes the logo to c_2.q. setApp
 * sets dirty bit 1, while the constructor sets bit 2, and only bit 2 attaches the click listeners,
 * so they are installed on the first pass alone. Clicks return through _internalCallbackOnClick
 * with the id each OnClickListener was built with, and they read the current app at tap time.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.syradex.emu.generated.callback.OnClickListener;
import kotlin.jvm.internal.Intrinsics;
import app.util2.AesEncryptor;
import app.util2.AppActionHelper;
import app.util2.AppUtils;

import app.util2.ImageLoaderHelper;
import com.syradex.emu.logic.database.App;
import com.syradex.emu.ui.activity.AppDetailActivity;
import com.syradex.emu.view.TextProgress;
import com.bumptech.glide.c_2;

public final class AppListItemBinding2 extends AppStatusBaseBinding implements OnClickListener.Listener {

    public final ConstraintLayout rootLayout;

    public final OnClickListener installClickListener;

    public final OnClickListener itemClickListener;

    public long mDirtyFlags = -1L;

    public AppListItemBinding2(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 5, null, null));
    }

    // Maps the layout's views once and hands them to the base binding.
    private AppListItemBinding2(View root, Object[] bindings) {
        super(root,
            (TextView) bindings[3],
            (ImageView) bindings[1],
            (TextView) bindings[2],
            (TextProgress) bindings[4]);
        this.nameView.setTag(null);
        this.iconView.setTag(null);
        this.sizeView.setTag(null);
        this.progressView.setTag(null);
        ConstraintLayout rootView = (ConstraintLayout) bindings[0];
        this.rootLayout = rootView;
        this.rootLayout.setTag(null);
        root.setTag(2131230997, this);
        // Id 2 routes to the app action and id 1 to the detail screen; these ids must match the
        // branches in _internalCallbackOnClick.
        this.installClickListener = new OnClickListener(this, 2);
        this.itemClickListener = new OnClickListener(this, 1);
        synchronized(this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized(this) {
            // Snapshot and clear under the lock, so that bits set by a concurrent setApp trigger a
            // fresh pass.
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        App app = this.app;
        String entryText = null;
        long bitVal = flags & 3L;
        String logoUrl;
        String statusText;
        // If shortenTags returns "RPG" and the size is "45MB", the row text becomes "RPG   45MB".
        // A null size is appended as the text null by Java string concatenation.
        if (bitVal != 0L) {
            String nameValue;
            if (app != null) {
                statusText = app.getName();
                entryText = app.getTagname();
                nameValue = app.getSize();
                logoUrl = app.getLogo();
            } else {
                logoUrl = null;
                statusText = null;
                nameValue = null;
            }
            // Reads the shared helper instance; the value is unused.
            // The row text is built from the shortened tags, a three-space separator and the size.
            // nameView gets this text, while sizeView gets the app name.
            entryText = Intrinsics.stringPlus(Intrinsics.stringPlus(AppUtils.shortenTags(entryText), "   "), nameValue);
        } else {
            logoUrl = null;
            statusText = null;
        }
        if (bitVal != 0L) {
            TextViewBindingAdapter.setText(this.nameView, entryText);
            c_2.q(10.0F, this.iconView, logoUrl);
            TextViewBindingAdapter.setText(this.sizeView, statusText);
        }
        // Bit 2 is set only by the constructor, so the listeners are attached once. Later setApp
        // calls add bit 1 alone and skip this block.
        if ((flags & 2L) != 0L) {
            this.progressView.setOnClickListener(this.installClickListener);
            this.rootLayout.setOnClickListener(this.itemClickListener);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int viewId, View callbackArg_0) {
        View root = this.getRoot();
        // Id 1 opens the detail screen, id 2 runs the app action, and any other id is ignored.
        // Both read this.app at tap time, so they act on whatever app the row is bound to then,
        // which is null before setApp.
        if (viewId != 1) {
            if (viewId == 2) {
                App app = this.app;
                AppActionHelper.handleAppAction(root.getContext(), app);
                return;
            }
        } else {
            App app = this.app;
            AppDetailActivity.Companion.start(root.getContext(), app);
        }
    }

    public final void setApp(App app) {
        this.app = app;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }
        notifyChange();
        requestRebind();
    }
}
