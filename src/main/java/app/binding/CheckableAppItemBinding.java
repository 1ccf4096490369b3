/*
 * Binds an App to a checkable list row with an icon, the name, a tags-and-size line, a status line
 * and a TextProgress control. It also passes a CheckBox to the base class that this binding never
 * writes. The status line hides when there is no status title. setApp sets dirty bit 1 and the
 * constructor sets bit 2; either one triggers the text and image updates, while only bit 2
 * installs the two click listeners. Taps return through _internalCallbackOnClick, keyed by the ids
 * given to each OnClickListener.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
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

public final class CheckableAppItemBinding extends AppCheckBaseBinding implements OnClickListener.Listener {

    public static final SparseIntArray sViewsWithIds;
    public final ConstraintLayout rootLayout;

    public final OnClickListener tagClickListener;

    public final OnClickListener itemClickListener;

    public long mDirtyFlags = -1L;

    static {
        SparseIntArray array = new SparseIntArray();
        sViewsWithIds = array;
        // Maps one view id to slot 7, which the constructor passes on as the CheckBox.
        array.put(2131231231, 7);
    }

    public CheckableAppItemBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 8, null, sViewsWithIds));
    }

    // Maps the layout's views once and hands them to the base binding.
    private CheckableAppItemBinding(View root, Object[] bindings) {
        super(root,
            (CheckBox) bindings[7],
            (ImageView) bindings[3],
            (TextView) bindings[4],
            (TextProgress) bindings[6],
            (TextView) bindings[5],
            (TextView) bindings[1]);
        this.iconView.setTag(null);
        this.nameView.setTag(null);
        this.progressView.setTag(null);
        this.sizeView.setTag(null);
        this.statusView.setTag(null);
        ConstraintLayout rootView = (ConstraintLayout) bindings[0];
        rootView.setTag(null);
        // The row's click target is the inner layout in slot 2, not the outer root in slot 0.
        ConstraintLayout infoLayout = (ConstraintLayout) bindings[2];
        this.rootLayout = infoLayout;
        this.rootLayout.setTag(null);
        root.setTag(2131230997, this);
        // Id 2 goes to the progress control and id 1 to the row; _internalCallbackOnClick branches
        // on the same numbers.
        this.tagClickListener = new OnClickListener(this, 2);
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
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        App app = this.app;
        int textVisibility = 0;
        String logoUrl = null;
        long bitVal = flags & 3L;
        String displayText;
        String separator;
        String resultText;
        if (bitVal != 0L) {
            String statusText = null;
            String sizeText;
            String innerText;
            if (app != null) {
                statusText = app.getStatueTitle();
                displayText = app.getName();
                sizeText = app.getTagname();
                innerText = app.getSize();
                logoUrl = app.getLogo();
            } else {
                displayText = null;
                sizeText = null;
                innerText = null;
            }
            // A null status title, including when app itself is null, sets visibility to 8
            // (View.GONE) so the status line takes no space. Otherwise visibility stays 0
            // (View.VISIBLE).
            boolean noStatus = statusText == null;
            // Reads the shared helper instance; the value is unused.
            sizeText = AppUtils.shortenTags(sizeText);
            if (bitVal != 0L) {
                flags |= noStatus ? 8L : 4L;
            }
            if (noStatus) {
                textVisibility = 8;
            }
            // For shortened tags "Arcade" and size "30MB", this yields "Arcade | 30MB". A null
            // size is written as the text null.
            separator = Intrinsics.stringPlus(Intrinsics.stringPlus(sizeText, " | "), innerText);
            resultText = statusText;
        } else {
            resultText = null;
            displayText = null;
            separator = null;
        }
        if ((3L & flags) != 0L) {
            c_2.q(10.0F, this.iconView, logoUrl);
            TextViewBindingAdapter.setText(this.nameView, displayText);
            TextViewBindingAdapter.setText(this.sizeView, separator);
            TextViewBindingAdapter.setText(this.statusView, resultText);
            // Visibility is set on every pass that updates the texts, so a reused row whose new
            // app has a status shows the line again.
            this.statusView.setVisibility(textVisibility);
        }
        // Only the constructor's bit 2 reaches here, so the listeners are attached once per
        // binding.
        if ((flags & 2L) != 0L) {
            this.progressView.setOnClickListener(this.tagClickListener);
            this.rootLayout.setOnClickListener(this.itemClickListener);
        }
    }

    // The setter DownloadListAdapter calls (the layout's app variable), so a reused row rebinds.
    public final void setApp(App app) {
        this.app = app;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }
        notifyChange();
        requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int clickIndex, View callbackArg_0) {
        View rootRef = this.getRoot();
        // Id 1 opens the detail screen, id 2 runs the app action, and other ids do nothing. Both
        // use the app bound at tap time.
        if (clickIndex != 1) {
            if (clickIndex == 2) {
                App app = this.app;
                AppActionHelper.handleAppAction(rootRef.getContext(), app);
                return;
            }
        } else {
            App app = this.app;
            AppDetailActivity.Companion.start(rootRef.getContext(), app);
        }
    }
}
