/*
 * Turns a network Result into screen state for the app detail activity, with kind picking which
 * response it expects. Each call unwraps the Result, and a failure, a null payload or a status
 * other than "1" leaves the screen untouched. For kind 0 it binds the App, starts a loader
 * coroutine in the activity's lifecycle scope, and picks the header: video, cover image or
 * neither. It then adds tag chips and screenshot thumbnails and pushes follow-up requests into
 * FriendsViewModel. Any other kind shows the returned apps in a horizontal list.
 */
package app.ui.callbacks;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.jzvd.JZMediaSystem;
import cn.jzvd.JzvdStd;

import com.syradex.emu.R;
import com.syradex.emu.logic.database.App;
import com.syradex.emu.logic.model.AppBriefBean;
import com.syradex.emu.logic.model.AppListBean;
import com.syradex.emu.ui.activity.AppDetailActivity;

import java.util.List;

import app.binding.AppDetailImplBinding;
import app.dialog.RoundedDrawable;
import kotlin.text.StringsKt;
import app.ui.adapter.AppAdapter;
import cn.jzvd.JZDataSource;
import app.util2.DisplayUtils;
import app.util2.ImageLoaderHelper;
import app.viewmodel.FriendsViewModel;
import app.viewmodel.GiftViewModel2;
import app.widget.TagLayoutParams;
import kotlin.Pair;
import kotlin.Result;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Handles responses for AppDetailActivity: kind 0 binds the app detail,
 * any other kind fills the app list.
 */
public final class AppDetailResponseHandler extends Lambda implements Function1 {

    // kind: 0 = app detail response, otherwise app list response
    public final int kind;
    /**
     * Host screen; every view, view model and flag the handler touches is reached through it.
     */
    public final AppDetailActivity activity;

    /**
     * super(1) records the arity of one argument expected by the Kotlin Lambda base class.
     */
    public AppDetailResponseHandler(int kind, AppDetailActivity activity) {
        super(1);
        this.kind = kind;
        this.activity = activity;
    }

    /**
     * Both switch arms do the same thing, since handleResult makes the per-kind choice; Unit is
     * returned because this is a Kotlin Function1.
     */
    @Override
    public Object invoke(Object p1) {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                handleResult((Result) p1);
                return unit;
            default:
                handleResult((Result) p1);
                return unit;
        }
    }

    /**
     * Unwraps the Result with Results.value and treats a Result.Failure as a null payload, so an
     * error and an empty body both end in a silent break.
     */
    public final void handleResult(Result result) {
        switch (kind) {
            case 0:
                Object raw = app.util.Results.value(result);
                AppBriefBean data = (AppBriefBean) (raw instanceof Result.Failure ? null : raw);
                if (data == null) {
                    break;
                }
                AppDetailActivity localActivity = this.activity;
                // Only a status of exactly "1" with a non-null App counts as success; anything
                // else returns without touching the views.
                if (!Intrinsics.areEqual(data.getStatus(), "1") || data.getList() == null) {
                    break;
                }

                App appItem = data.getList();

                // The loader runs in the lifecycle scope, so it is cancelled when the activity is
                // destroyed, while the binding below is filled synchronously on this call.
                kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(localActivity), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                        new AppDetailLoader(appItem, localActivity));

                // Bind data to the binding
                AppDetailImplBinding localBinding = (AppDetailImplBinding) localActivity.getBinding();
                // These steps follow the data binding setter pattern: store the App, mark dirty
                // bit 1, notify observers and request a rebind; executePendingBindings then
                // applies it now rather than on the next frame.
                localBinding.app = appItem;
                synchronized (localBinding) { localBinding.dirtyFlags |= 1L; }
                localBinding.notifyChange();
                localBinding.requestRebind();

                localActivity.getBinding().executePendingBindings();

                // Only non-emulator apps record whether a koflist string is present and fetch
                // gifts; a koflist of null or "" gives hasKoflist false.
                if (!appItem.isEmu()) {
                    String koflist = appItem.getKoflist();
                    boolean noKoflist = koflist == null || koflist.length() == 0;
                    localActivity.hasKoflist = !noKoflist;
                    ((GiftViewModel2) localActivity.giftViewModelLazy.getValue()).fetch(appItem.getId(), false);
                }

                // Set when a video or cover image fills the header, and read below to decide the
                // top bar's look.
                boolean hasHeaderMedia = false;
                // Header choice, in order: emulator apps never show the player; a video URL sets
                // up the player with the cover as its poster; a cover alone hides the player and
                // shows the static top image; otherwise both views are hidden.
                if (appItem.isEmu()) {
                    localActivity.getBinding().videoPlayer.setVisibility(View.GONE);
                } else if (!TextUtils.isEmpty(appItem.getAppshipin())) {
                    JzvdStd jzvdStd = localActivity.getBinding().videoPlayer;
                    jzvdStd.setUp(new JZDataSource(appItem.getAppshipin()), 0, JZMediaSystem.class);
                    jzvdStd.bottomProgressBar.setProgressDrawable(new ColorDrawable());
                    // Called in both media branches, so the activity learns that a header is
                    // present whichever kind it is.
                    AppDetailActivity.onHeaderMediaShown(localActivity);
                    if (!TextUtils.isEmpty(appItem.getAppshipinfenmian())) {
                        jzvdStd.posterImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        ImageLoaderHelper.instance.loadThumbnail(appItem.getAppshipinfenmian(),
                                jzvdStd.posterImageView);
                    }
                    hasHeaderMedia = true;
                } else if (!TextUtils.isEmpty(appItem.getAppshipinfenmian())) {
                    localActivity.getBinding().videoPlayer.setVisibility(View.GONE);
                    ImageLoaderHelper.instance.loadThumbnail(appItem.getAppshipinfenmian(),
                            localActivity.getBinding().appDetailTopImage);
                    AppDetailActivity.onHeaderMediaShown(localActivity);
                    hasHeaderMedia = true;
                } else {
                    localActivity.getBinding().videoPlayer.setVisibility(View.GONE);
                    localActivity.getBinding().appDetailTopImage.setVisibility(View.GONE);
                }

                // Alpha 0xFF is the top of the 0 to 255 range, so the bar's background becomes
                // fully opaque, and the spacer takes the frame's height as measured at this
                // moment.
                if (!hasHeaderMedia) {
                    // No header media: opaque top bar, spacer sized to it
                    localActivity.getBinding().frame.getBackground().setAlpha(0xFF);
                    View sectionOne = localActivity.getBinding().sectionOne;
                    ViewGroup.LayoutParams lp = localActivity.getBinding().sectionOne.getLayoutParams();
                    lp.height = localActivity.getBinding().frame.getHeight();
                    sectionOne.setLayoutParams(lp);
                }

                // ── Tags ──
                String tags = appItem.getTagname();
                // Tags are split on commas with no trimming and no limit: "RPG,Action" gives two
                // chips, and an empty tagname still gives one empty chip.
                List<String> tagsList = tags != null
                        ? StringsKt.split(tags, new char[]{','}, false, 0)
                        : null;

                if (tagsList != null && !tagsList.isEmpty()) {
                    // Sizes are converted from dp so spacing follows screen density; the
                    // horizontal padding doubles as the gap to the next chip.
                    int textPadHorz = (int) DisplayUtils.dpToPx(localActivity, 10f);
                    int textPadVerti = (int) DisplayUtils.dpToPx(localActivity, 4f);
                    int radius = (int) DisplayUtils.dpToPx(localActivity, 1f);
                    int fillColor = localActivity.getResources().getColor(R.color.color_f8f8f8);
                    int strokeColor = Color.parseColor("#2B2E40");
                    int textColor = Color.parseColor("#A9ADC2");

                    // One TagLayoutParams instance is shared by every chip added in the loop.
                    TagLayoutParams tagParams = new TagLayoutParams();
                    tagParams.rightMargin = textPadHorz;

                    for (String tag : tagsList) {
                        TextView tv = new TextView(localActivity);
                        tv.setPadding(textPadHorz, textPadVerti, textPadHorz, textPadVerti);
                        tv.setTextColor(textColor);
                        tv.setTextSize(13f);

                        RoundedDrawable drawable = new RoundedDrawable();
                        drawable.setColor(fillColor);
                        drawable.setStroke(radius, strokeColor);
                        tv.setBackground(drawable);
                        tv.setText(tag);
                        // Each listener captures its own tag text and the App; the final 0 is
                        // passed unchanged to ClickActionListener.
                        tv.setOnClickListener(new ClickActionListener(localActivity, tag,
                                appItem, 0));
                        // Index -1 appends, so chips keep the order of the split string.
                        localActivity.getBinding().tagsLayout.addView(tv, -1, tagParams);
                    }
                }

                // ── Screenshots ──
                String screenshots = appItem.getImgurl();
                // Screenshot URLs are joined by "@@@": "a.png@@@b.png" yields two thumbnails.
                List<String> screenshotList = screenshots != null
                        ? StringsKt.split(screenshots, new String[]{"@@@"}, false, 0)
                        : null;

                if (screenshotList != null && !screenshotList.isEmpty()) {
                    // -2 and -1 are WRAP_CONTENT width and MATCH_PARENT height, so each image
                    // fills the strip's height and adjustViewBounds lets its width follow the
                    // image ratio.
                    LinearLayout.LayoutParams imageParams = new LinearLayout.LayoutParams(-2, -1);
                    imageParams.rightMargin = (int) DisplayUtils.dpToPx(localActivity, 12f);
                    // index advances with the loop so each listener knows its position in the full
                    // list; the second image opens at index 1.
                    int index = 0;
                    for (String url : screenshotList) {
                        ImageView iv = new ImageView(localActivity);
                        iv.setAdjustViewBounds(true);
                        ImageLoaderHelper.instance.loadRoundedImage(5f, iv, url);
                        iv.setOnClickListener(new ImageClickListener(localActivity, screenshotList, index));
                        localActivity.getBinding().screenshotLayout.addView(iv, imageParams);
                        index++;
                    }
                }

                // The tag request carries the App id and the raw tag string and is skipped when
                // tagname is null; emulator apps also request games keyed by the activity's
                // mAppId, not the App's id.
                FriendsViewModel viewModel = localActivity.getFriendsViewModel();
                String gameId = appItem.getId();
                String tagName = appItem.getTagname();
                if (tagName != null) {
                    viewModel.tagRequest.setValue(MapsKt.mapOf(new Pair("game_id", gameId), new Pair("tagname", tagName)));
                }
                if (appItem.isEmu()) {
                    FriendsViewModel emuViewModel = localActivity.getFriendsViewModel();
                    String appId = localActivity.mAppId;
                    emuViewModel.gameRequest.setValue(MapsKt.mapOf(new Pair("game_id", appId)));
                }

                break;

            default: // app list response
                // The list branch accepts only status "1" with a non-empty data list; otherwise
                // whatever the list showed before stays.
                Object rawG = app.util.Results.value(result);
                AppListBean giftData = (AppListBean) (rawG instanceof Result.Failure ? null : rawG);
                if (giftData == null || !Intrinsics.areEqual(giftData.getStatus(), "1") || giftData.getData() == null || giftData.getData().isEmpty()) {
                    break;
                }
                AppDetailActivity giftActivity = this.activity;
                // A new horizontal LinearLayoutManager and AppAdapter are installed on each
                // successful response, replacing the previous ones.
                RecyclerView list = giftActivity.getBinding().list;
                list.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(
                        giftActivity, androidx.recyclerview.widget.LinearLayoutManager.HORIZONTAL, false));
                androidx.recyclerview.widget.ListAdapter adapter = new AppAdapter(giftActivity);
                adapter.submitList(giftData.getData());
                list.setAdapter(adapter);
                break;
        }
    }
}
