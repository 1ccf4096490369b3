package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.jzvd.JzvdStd;

import com.google.android.flexbox.FlexboxLayout;
import com.syradex.emu.logic.database.App;
import com.syradex.emu.view.TextProgress;

/**
 * Base holding the detail screen's views, each assigned once in the constructor; app and keyword
 * stay mutable and are read by the subclass on each rebind pass.
 */
public abstract class AppDetailBinding extends ViewDataBinding {
    public App app;
    public final TextView briefText;
    public final ImageView cover;
    public final LinearLayout downloadBar;
    public final FrameLayout frame;
    public final LinearLayout infoBar;
    public String keyword;
    public final ImageView logo;
    public final TextView nameText;
    public final TextProgress progressBar;
    public final TextView pingfenText;
    public final ConstraintLayout sectionFour;
    public final ConstraintLayout sectionOne;
    public final ConstraintLayout sectionThree;
    public final ConstraintLayout sectionTwo;
    public final NestedScrollView scrollView;
    public final TextView sizeText;
    public final RecyclerView list;
    public final TextView summaryText;
    public final TextView tagText;
    public final FlexboxLayout tagsLayout;
    public final ImageView badge;
    public final JzvdStd videoPlayer;
    public static final int defaultIncludeId = 0;

    /**
     * The subclass must pass arguments in exactly this order: many neighbours share a type, so a
     * swap still compiles and binds the wrong view.
     */
    public AppDetailBinding(View view, ImageView cover, TextView briefText, TextView sizeText, TextView tagText, RecyclerView list, ImageView logo, TextView summaryText, LinearLayout infoBar, JzvdStd videoPlayer, NestedScrollView scrollView, TextView nameText, TextProgress progressBar, TextView pingfenText, LinearLayout downloadBar, FlexboxLayout tagsLayout, FrameLayout frame, ImageView badge, ConstraintLayout sectionOne, ConstraintLayout sectionTwo, ConstraintLayout sectionThree, ConstraintLayout sectionFour) {
        super(null, view, 0);
        this.cover = cover;
        this.briefText = briefText;
        this.sizeText = sizeText;
        this.tagText = tagText;
        this.list = list;
        this.logo = logo;
        this.summaryText = summaryText;
        this.infoBar = infoBar;
        this.videoPlayer = videoPlayer;
        this.scrollView = scrollView;
        this.nameText = nameText;
        this.progressBar = progressBar;
        this.pingfenText = pingfenText;
        this.downloadBar = downloadBar;
        this.tagsLayout = tagsLayout;
        this.frame = frame;
        this.badge = badge;
        this.sectionOne = sectionOne;
        this.sectionTwo = sectionTwo;
        this.sectionThree = sectionThree;
        this.sectionFour = sectionFour;
    }
}
