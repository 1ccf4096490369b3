/*
 * Binds a news row. executeBindings sets the title and a date formatted from the bean's addtime,
 * and a tap on the row opens a web page for that item. The constructor sets bit 2 and requests the
 * first pass, which fills the texts and puts the click listener on the root. executeBindings reads
 * and clears the dirty bits under the lock, so each pass handles only what was marked since the
 * previous one.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.util2.AesEncryptor;
import app.util2.AppUtils;
import app.util2.DateFormats;
import com.syradex.emu.generated.callback.OnClickListener;
import com.syradex.emu.ui.activity.H5Activity;
import kotlin.Lazy;
import app.helper.ActivityUtils;

public final class NewsItemBinding extends NewsItemBaseBinding implements OnClickListener.Listener {

    public final OnClickListener clickListener;
    public long dirtyFlags = -1L;

    public NewsItemBinding(View view) {
        // Three slots with no id map: 0 is the root, 1 the title and 2 the date.
        this(view, ViewDataBinding.mapBindings(null, view, 3, null, null));
    }

    // the layout's views are mapped once and handed over here
    private NewsItemBinding(View view, Object[] bindings) {
        super(view, 
            (TextView) bindings[1], 
            (TextView) bindings[2]);

        this.titleView.setTag(null);
        this.dateView.setTag(null);
        this.rootView = (ConstraintLayout) bindings[0];
        this.rootView.setTag(null);

        view.setTag(2131230997, this);

        this.clickListener = new OnClickListener(this, 1);

        synchronized(this) {
            // Replaces the initial -1 so that the first pass sees bit 2 only.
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

        final com.syradex.emu.logic.model.NewsListBean.DataBean newsBean = this.dataBean;
        java.lang.String title = null;
        java.lang.String date = null;

        // Mask 3 also matches the constructor's bit 2, so the date is formatted on the first pass,
        // even before a bean is set.
        if ((flags & 3L) != 0L) {
            if (newsBean != null) {
                title = newsBean.getTitle();
            }

            // addtime is in seconds
            // With no bean the date is built from 0 ms, the epoch, rather than left null.
            // Multiplying by 1000L runs in long arithmetic, so 90 s gives 90,000 ms.
            date = DateFormats.format2(new java.util.Date(newsBean != null ? newsBean.getAddtime() * 1000L : 0L));
        }

        if ((flags & 3L) != 0L) {
            TextViewBindingAdapter.setText(this.titleView, title);
            TextViewBindingAdapter.setText(this.dateView, date);
        }

        if ((flags & 2L) != 0L) {
            // Only the constructor sets bit 2, so the listener is attached once.
            this.rootView.setOnClickListener(this.clickListener);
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
        final com.syradex.emu.logic.model.NewsListBean.DataBean newsBean = this.dataBean;
        android.content.Context ctx = this.getRoot().getContext();
        final int newsId = newsBean.getId();
        // Each tap builds a new URL from the item id and a fresh token from
        // AppUtils.generateToken. For example, id 42 puts id=42 before the unionid parameter.
        final java.lang.String url = "http://news.example/api/rehtml?id=" + newsId + "&unionid=" + AppUtils.generateToken();
        // ActivityUtils opens the page with a fixed title string.
        ActivityUtils.openWebPage(ctx, "详情", url);
    }
}
