/*
 * Fills the app detail screen from an App and a keyword string. Response handlers assign the app
 * or keyword field and then call requestRebind. executeBindings reads and clears the dirty bits
 * under the object's lock and rewrites only the views whose source changed. The app values are
 * derived in one pass: the play-count and size line, a network label chosen by isnetwork, the info
 * bar's visibility from emu, and a plain-text summary stripped of HTML.
 */
package app.binding;

import android.text.Html;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.jzvd.JzvdStd;

import app.util2.ImageLoaderHelper;
import com.google.android.flexbox.FlexboxLayout;
import com.syradex.emu.R;
import com.syradex.emu.logic.database.App;
import com.syradex.emu.view.TextProgress;

import app.toast.ToastUtils;
import kotlin.jvm.internal.Intrinsics;
import com.bumptech.glide.c_2;

public final class AppDetailImplBinding extends AppDetailBinding {
    /**
     * Maps layout ids to binding slots 12 to 32; mapBindings places each view found with one of
     * these ids at its slot.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Pending-change bits, read and cleared together in executeBindings; the constructor leaves
     * bit 4 so the first pass binds everything.
     */
    public long dirtyFlags;
    /**
     * Slots 8 to 11 are text views that this subclass binds itself and that the superclass has no
     * field for.
     */
    public final TextView isNetworkText;
    public final TextView fallbackText;
    public final TextView sourceUrlText;
    public final TextView moniqileixingText;

    public AppDetailImplBinding(View view) {
        // the bound views are collected before the super constructor runs
        this(view, ViewDataBinding.mapBindings(null, view, 33, null, sViewsWithIds));
    }

    private AppDetailImplBinding(View view, Object[] bindings) {
        // Each index picks a slot from the mapped array. A wrong index either fails here with a
        // ClassCastException or, if the types happen to match, binds the wrong widget.
        super(view, (ImageView) bindings[30], (TextView) bindings[5], (TextView) bindings[3], (TextView) bindings[25], (RecyclerView) bindings[28], (ImageView) bindings[1], (TextView) bindings[6], (LinearLayout) bindings[7], (JzvdStd) bindings[14], (NestedScrollView) bindings[12], (TextView) bindings[2], (TextProgress) bindings[32], (TextView) bindings[4], (LinearLayout) bindings[24], (FlexboxLayout) bindings[26], (FrameLayout) bindings[29], (ImageView) bindings[15], (ConstraintLayout) bindings[13], (ConstraintLayout) bindings[17], (ConstraintLayout) bindings[20], (ConstraintLayout) bindings[18]);
        this.dirtyFlags = -1L;
        this.briefText.setTag(null);
        this.sizeText.setTag(null);
        this.logo.setTag(null);
        this.summaryText.setTag(null);
        this.infoBar.setTag(null);
        this.nameText.setTag(null);
        this.pingfenText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        TextView textView3 = (TextView) bindings[10];
        this.isNetworkText = textView3;
        textView3.setTag(null);
        TextView textView4 = (TextView) bindings[11];
        this.fallbackText = textView4;
        textView4.setTag(null);
        TextView textView5 = (TextView) bindings[8];
        this.sourceUrlText = textView5;
        textView5.setTag(null);
        TextView textView6 = (TextView) bindings[9];
        this.moniqileixingText = textView6;
        textView6.setTag(null);
        // Stores this binding on the root view under the dataBinding key, where data binding looks
        // it up from the view.
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        // Schedules executeBindings rather than running it now, so the first pass uses whatever
        // app and keyword are set before it runs.
        requestRebind();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.bar_detail, 12);
        sparseIntArray.put(R.id.error_keyword_title, 13);
        sparseIntArray.put(R.id.tag_star_detail, 14);
        sparseIntArray.put(R.id.error_keyword_title_1, 15);
        sparseIntArray.put(R.id.abroad, 16);
        sparseIntArray.put(R.id.hot_game, 17);
        sparseIntArray.put(R.id.platform_computer, 18);
        sparseIntArray.put(R.id.platform_android, 19);
        sparseIntArray.put(R.id.platform_gba, 20);
        sparseIntArray.put(R.id.platform_ds, 21);
        sparseIntArray.put(R.id.rate_title, 22);
        sparseIntArray.put(R.id.rate_bar, 23);
        sparseIntArray.put(R.id.rate_list, 24);
        sparseIntArray.put(R.id.rate, 25);
        sparseIntArray.put(R.id.primaryRating, 26);
        sparseIntArray.put(R.id.primary, 27);
        sparseIntArray.put(R.id.notPrimaryRating, 28);
        sparseIntArray.put(R.id.notPrimary, 29);
        sparseIntArray.put(R.id.rate_you, 30);
        sparseIntArray.put(R.id.rate_no, 31);
        sparseIntArray.put(R.id.progress_bar_rate, 32);
    }

    // Open to the response handlers, which set a field and then ask for a rebind.
    @Override
    public final void requestRebind() {
        super.requestRebind();
    }

    /**
     * True while any bit is set, including the bit 4 the constructor leaves until the first pass.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        App app = this.app;
        String keyword = this.keyword;
        // bit 1: app changed, bit 2: keyword changed, bit 4: full rebind
        long appFlags = flags & 5L;
        String brief;
        String sourceurl;
        String summary;
        String pingfen;
        String name;
        String networkLabel;
        int infoVisibility;
        boolean summaryMissing;
        String sizeLabel;
        String logoUrl;
        String moniqileixing;
        // App views are recomputed when the app changed (bit 1) or on a full rebind (bit 4).
        // Otherwise every app value stays null and those views are left untouched below.
        if (appFlags != 0L) {
            boolean isnetwork;
            boolean emu;
            String downloadcount;
            String size;
            if (app != null) {
                isnetwork = app.isIsnetwork();
                emu = app.isEmu();
                brief = app.getBriefsummary();
                sourceurl = app.getSourceurl();
                downloadcount = app.getDownloadcount();
                name = app.getName();
                summary = app.getSummary();
                size = app.getSize();
                logoUrl = app.getLogo();
                moniqileixing = app.getMoniqileixing();
                pingfen = app.getPingfen();
            } else {
                // With a null app every text is null and both flags are false, so the info bar is
                // hidden and the summary becomes empty.
                pingfen = null;
                isnetwork = false;
                emu = false;
                downloadcount = null;
                size = null;
                brief = null;
                sourceurl = null;
                name = null;
                summary = null;
                logoUrl = null;
                moniqileixing = null;
            }
            if (appFlags != 0L) {
                // Bits 512/1024 and 8/16 only record which branch was taken; nothing below reads
                // them.
                flags |= isnetwork ? 1024L : 512L;
            }
            if ((flags & 5L) != 0L) {
                flags |= emu ? 16L : 8L;
            }
            networkLabel = isnetwork ? "是" : "否";
            // 0 = VISIBLE, 8 = GONE
            infoVisibility = emu ? 0 : 8;
            // Example: downloadcount "120" and size "35MB" give "120", the fixed suffix, then
            // "35MB". stringPlus writes a null part as the text null.
            String playing = Intrinsics.stringPlus(downloadcount, "人在玩·");
            summaryMissing = summary == null;
            if ((flags & 5L) != 0L) {
                // Bit 32 marks a present summary and drives the HTML conversion; bit 64 marks a
                // missing one, which later becomes the empty string.
                flags |= summaryMissing ? 64L : 32L;
            }
            sizeLabel = Intrinsics.stringPlus(playing, size);
        } else {
            pingfen = null;
            sizeLabel = null;
            brief = null;
            networkLabel = null;
            infoVisibility = 0;
            sourceurl = null;
            name = null;
            summaryMissing = false;
            summary = null;
            logoUrl = null;
            moniqileixing = null;
        }
        // The keyword section runs on bit 2 or bit 4, apart from the app bits, so a change to app
        // alone leaves fallbackText as it is.
        long keywordFlags = flags & 6L;
        boolean keywordMissing;
        if (keywordFlags != 0L) {
            keywordMissing = keyword == null;
            if (keywordFlags != 0L) {
                flags |= keywordMissing ? 256L : 128L;
            }
        } else {
            keywordMissing = false;
        }
        long keywordBind = flags & 6L;
        if (keywordBind != 0L) {
            if (keywordMissing) {
                // A null keyword is shown as a fixed placeholder rather than an empty view.
                keyword = "无";
            }
        } else {
            keyword = null;
        }
        // bit 32 is only set when a summary is present
        String summaryPlain;
        if ((flags & 32L) != 0L) {
            // Html.fromHtml drops the markup, and trim removes surrounding whitespace and the line
            // breaks that block tags leave; for example, "<p> Fast </p>" yields "Fast".
            Spanned spanned = Html.fromHtml(summary);
            String text;
            if (spanned != null) {
                text = spanned.toString();
            } else {
                text = null;
            }
            if (text != null) {
                summaryPlain = text.trim();
            } else {
                summaryPlain = null;
            }
        } else {
            summaryPlain = null;
        }
        long appBind = flags & 5L;
        if (appBind != 0L) {
            if (summaryMissing) {
                // A missing summary clears the view with an empty string instead of null.
                summaryPlain = "";
            }
        } else {
            summaryPlain = null;
        }
        if (appBind != 0L) {
            TextViewBindingAdapter.setText(this.briefText, brief);
            TextViewBindingAdapter.setText(this.sizeText, sizeLabel);
            c_2.q(10.0F, this.logo, logoUrl);
            TextViewBindingAdapter.setText(this.summaryText, summaryPlain);
            // Shown only for emulator entries (emu true); otherwise GONE, so it takes no space.
            this.infoBar.setVisibility(infoVisibility);
            TextViewBindingAdapter.setText(this.nameText, name);
            TextViewBindingAdapter.setText(this.pingfenText, pingfen);
            TextViewBindingAdapter.setText(this.isNetworkText, networkLabel);
            TextViewBindingAdapter.setText(this.sourceUrlText, sourceurl);
            TextViewBindingAdapter.setText(this.moniqileixingText, moniqileixing);
        }
        if (keywordBind != 0L) {
            TextViewBindingAdapter.setText(this.fallbackText, keyword);
        }
    }
}
