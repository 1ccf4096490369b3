package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import adapter.BindingAdapters;
import app.util2.AesEncryptor;
import app.util2.AppActionHelper;
import app.util2.AppUtils;
import com.google.android.material.datepicker.x_2;
import com.syradex.emu.view.TextProgress;
import helper.ToastUtils;
import listener.ClickHandler;

public final class AppDownloadItemBinding extends AppDownloadBaseBinding implements ClickHandler {

    public final x_2 firstClickListener;
    public final x_2 secondClickListener;
    public long dirtyFlags = -1L;
    
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The logo view is reached through slot 5 by its id. It gets no tag clearing, image or
        // listener here.
        sViewsWithIds.put(2131231252, 5);
    }

    public AppDownloadItemBinding(View view) {
        // Six slots: root 0, icon 1, status 2, name 3, progress 4, logo 5.
        this(view, ViewDataBinding.N(view, 6, sViewsWithIds));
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
        this.rootView = (ConstraintLayout) bindings[0];
        this.rootView.setTag(null);

        view.setTag(2131230997, this);

        // The ids cross the field names. The first listener carries id 2 and goes on progressView,
        // and the second carries id 1 and goes on the row.
        this.firstClickListener = new x_2(2, 1, this);
        this.secondClickListener = new x_2(1, 1, this);

        synchronized(this) {
            // Bit 2 marks the first pass. 3L also covers it, so that pass binds the texts and icon
            // along with the listeners.
            this.dirtyFlags = 2L;
        }
        this.O();
    }

    public final ConstraintLayout rootView;

    @Override
    public final void J() {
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
            AesEncryptor cipher = AppUtils.cipher;
            java.lang.String shortTags = AppUtils.shortenTags(tag);
            // nameView gets the shortened tags, " | " and the size, in that order. statusView gets
            // the app name.
            tag = ToastUtils.concat(ToastUtils.concat(shortTags, " | "), size);
        }

        if ((3L & flags) != 0L) {
            BindingAdapters.setText(this.nameView, tag);
            com.bumptech.glide.c_2.q(10.0f, this.iconView, logo);
            BindingAdapters.setText(this.statusView, status);
        }

        if ((2L & flags) != 0L) {
            this.progressView.setOnClickListener(this.firstClickListener);
            this.rootView.setOnClickListener(this.secondClickListener);
        }
    }

    @Override
    public final boolean L() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void onClick(int id) {
        android.view.View view = this.i;
        // Id 1 (the row) opens details only when an app is bound, passing its id as given. Id 2
        // (progress) hands the bound app to handleAppAction even when it is null.
        if (id == 1) {
            final com.syradex.emu.logic.database.App appBean = this.app;
            final boolean hasApp = appBean != null;
            if (hasApp) {
                final java.lang.String appId = appBean.getId();
                android.content.Context ctx = view.getContext();
                com.syradex.emu.ui.activity.AppDetailActivity.Companion.start(ctx, appId);
            }
        } else if (id == 2) {
            final com.syradex.emu.logic.database.App appBean = this.app;
            android.content.Context ctx = view.getContext();
            AppActionHelper.handleAppAction(ctx, appBean);
        }
    }
}
