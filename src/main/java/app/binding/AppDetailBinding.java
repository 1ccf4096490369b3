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
    // The header (sectionOne), the title bar over it (frame) and the scroll view under the names the
    // detail screen reads (AppDetailActivity: scroll range = header height - title bar height).
    public final View H;
    public final View F;
    /** The title bar (F) under the name DispatchListener's scroll listener reads. */
    public final View titleBar;
    public final NestedScrollView z;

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
        this.H = sectionOne;
        this.F = frame;
        this.titleBar = frame;
        this.z = scrollView;
        this.appDetailTopImage = (ImageView) view.findViewById(com.syradex.emu.R.id.app_detail_top_image);
        this.screenshotLayout = (LinearLayout) view.findViewById(com.syradex.emu.R.id.rate_list);
        this.tabBar = view.findViewById(com.syradex.emu.R.id.app_detail_tab_bar);
        this.giftTab = view.findViewById(com.syradex.emu.R.id.app_detail_gift_tab);
        this.extraTab = view.findViewById(com.syradex.emu.R.id.app_detail_extra_tab);
    }

    // The views the response handlers read under these names (AppDetailResponseHandler,
    // GiftListCallback): the header cover shown when there is no video, the screenshot strip
    // (rate_list, inside the horizontal scroll bar), and the tab bar with its gift and extra tabs.
    public final ImageView appDetailTopImage;
    public final LinearLayout screenshotLayout;
    public final View tabBar;
    public final View giftTab;
    public final View extraTab;
}
