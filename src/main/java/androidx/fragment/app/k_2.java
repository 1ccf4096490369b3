package androidx.fragment.app;

import app.applist.ui.FeaturedFragment;
import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.paging.CombinedLoadStates;
import androidx.paging.LoadState;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.syradex.emu.logic.database.App;
import com.syradex.emu.logic.model.AppBriefBean;
import com.syradex.emu.logic.model.AppListBean;
import com.syradex.emu.logic.model.AssembledCheatsBean;
import com.syradex.emu.logic.model.BackstageAdBean;
import com.syradex.emu.logic.model.BaseBean;
import com.syradex.emu.logic.model.CheatsBean;
import com.syradex.emu.logic.model.CheatsInfo;
import com.syradex.emu.logic.model.CustomInfoRecommendBean;
import com.syradex.emu.ui.activity.ActivityCenterActivity;
import com.syradex.emu.ui.activity.AppListActivity;
import com.syradex.emu.ui.activity.CreateRoomActivity;
import com.syradex.emu.ui.activity.FeedbackSelectGameActivity;
import com.syradex.emu.ui.activity.FreeVIPActivity;
import com.syradex.emu.ui.activity.SelectFileActivity;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.applist.ui.AppListFilterLambda;
import app.applist.ui.ArcadeFragment;
import app.applist.ui.HomeFragment;
import app.binding.ExitAdBinding;
import app.dialog.GameStartHandler;
import app.dialog.LoadingDialog;
import app.dialog.RoomBottomSheet;
import app.toast.ToastUtils;
import app.ui.adapter.MultiTypeAdapter;
import app.ui.callbacks.ImportRomsTask;
import app.ui.holder.BindingViewHolder;
import app.util2.AppActionHelper;
import app.util2.BannerImageLoader;
import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

// Lambda: observer bodies of the screens, merged into one class; id picks the body.
public final class k_2 extends Lambda implements Function1 {
    public final int id;
    public final Object owner;

    public k_2(int id, Object owner) {
        super(1);
        this.id = id;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.id) {
            // FeaturedFragment: the featured template's games (ModelGameBean).
            case 25:
                ((FeaturedFragment) this.owner).submitGames(obj);
                return Unit.INSTANCE;
            // ActivityCenterActivity: the activity banners arrived: the refresh stops, the list goes to the adapter.
            case 8: {
                ActivityCenterActivity activity = (ActivityCenterActivity) this.owner;
                activity.getBinding().refresher.setRefreshing(false);
                CustomInfoRecommendBean bean = (CustomInfoRecommendBean) value(obj);
                if (bean != null && bean.getData() != null && activity.adapter != null) {
                    activity.adapter.submitList(bean.getData());
                }
                return Unit.INSTANCE;
            }
            // AppListActivity: the paged list's load state: the refresh stops once a load is over.
            case 9: {
                AppListActivity activity = (AppListActivity) this.owner;
                if (!(((CombinedLoadStates) obj).getRefresh() instanceof LoadState.Loading) && activity.binding != null) {
                    ((SwipeRefreshLayout) activity.binding.thirdView).setRefreshing(false);
                }
                return Unit.INSTANCE;
            }
            // CreateRoomActivity: a recently played game was tapped: it becomes the room's game.
            case 10: {
                CreateRoomActivity activity = (CreateRoomActivity) this.owner;
                App app = (App) obj;
                activity.app = app;
                activity.binding.nameText.setText(app.getName());
                return Unit.INSTANCE;
            }
            // FeedbackSelectGameActivity: a game was tapped: it goes back to the feedback form.
            case 14: {
                FeedbackSelectGameActivity activity = (FeedbackSelectGameActivity) this.owner;
                activity.setResult(Activity.RESULT_OK, new Intent().putExtra("app", (App) obj));
                activity.finish();
                return Unit.INSTANCE;
            }
            // FreeVIPActivity: the server answered a free-VIP claim: its message is shown and the
            // counters reload.
            case 15: {
                FreeVIPActivity activity = (FreeVIPActivity) this.owner;
                BaseBean bean = (BaseBean) value(obj);
                if (bean != null && bean.getMsg() != null) {
                    ToastUtils.show(bean.getMsg(), 0);
                }
                activity.refreshData();
                return Unit.INSTANCE;
            }
            // SelectFileActivity: the server matched the submitted ROM names: the matched games are
            // saved as installed (ImportRomsTask closes the screen); no match closes the dialog.
            case 20: {
                SelectFileActivity activity = (SelectFileActivity) this.owner;
                AppListBean bean = (AppListBean) value(obj);
                if (bean != null && "1".equals(bean.getStatus()) && bean.getData() != null && !bean.getData().isEmpty()) {
                    kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ImportRomsTask(bean, activity));
                } else {
                    ((LoadingDialog) activity.importDialogLazy.getValue()).dismiss();
                    ToastUtils.show(bean != null && bean.getMsg() != null ? bean.getMsg() : "未匹配到游戏", 0);
                }
                return Unit.INSTANCE;
            }
            // AdAdapter (exit screen): the advertised game's details arrived: its row shows them.
            case 22: {
                ExitAdBinding binding = (ExitAdBinding) ((BindingViewHolder) this.owner).binding;
                AppBriefBean bean = (AppBriefBean) value(obj);
                if (bean != null && "1".equals(bean.getStatus()) && bean.getList() != null) {
                    App app = bean.getList();
                    binding.nameText.setText(app.getName());
                    binding.descText.setText(app.getBriefsummary());
                    binding.tagText.setText(app.getTagname());
                }
                return Unit.INSTANCE;
            }
            // HomeFragment: the home banners arrived: the refresh stops and the banner shows them; a
            // tap runs the banner's action.
            case 23: {
                final HomeFragment fragment = (HomeFragment) this.owner;
                if (fragment.binding == null) {
                    return Unit.INSTANCE;
                }
                fragment.binding.getSwipeRefresh().setRefreshing(false);
                CustomInfoRecommendBean bean = (CustomInfoRecommendBean) value(obj);
                if (bean != null && bean.getData() != null && !bean.getData().isEmpty()) {
                    final List<BackstageAdBean> ads = bean.getData();
                    List<String> images = new ArrayList<>();
                    for (BackstageAdBean ad : ads) {
                        images.add(ad.getLogo());
                    }
                    ((Banner) fragment.binding.view).setImages(images).setImageLoader(new BannerImageLoader())
                            .setOnBannerListener(new OnBannerListener() {
                                @Override
                                public void OnBannerClick(int position) {
                                    AppActionHelper.handleBackstageAd(fragment.requireContext(), ads.get(position));
                                }
                            }).start();
                }
                return Unit.INSTANCE;
            }
            // ArcadeFragment: the recommended games arrived: the ones not yet installed go to the list.
            case 24: {
                ArcadeFragment fragment = (ArcadeFragment) this.owner;
                AppListBean bean = (AppListBean) value(obj);
                if (bean != null && "1".equals(bean.getStatus()) && bean.getData() != null) {
                    kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new AppListFilterLambda(bean, fragment));
                }
                return Unit.INSTANCE;
            }
            // GameStartHandler: the game's cheats arrived: they are grouped by title into the cheat
            // list (one switch per title).
            case 26: {
                GameStartHandler dialog = (GameStartHandler) this.owner;
                CheatsInfo info = (CheatsInfo) value(obj);
                if (info == null || !"1".equals(info.getStatus()) || info.getData() == null || info.getData().isEmpty()) {
                    return Unit.INSTANCE;
                }
                Map<String, List<CheatsBean>> groups = new LinkedHashMap<>();
                for (CheatsBean cheat : info.getData()) {
                    List<CheatsBean> group = groups.get(cheat.getTitle());
                    if (group == null) {
                        group = new ArrayList<>();
                        groups.put(cheat.getTitle(), group);
                    }
                    group.add(cheat);
                }
                MultiTypeAdapter adapter = new MultiTypeAdapter(dialog.activity);
                for (Map.Entry<String, List<CheatsBean>> entry : groups.entrySet()) {
                    ((List) adapter.data).add(new AssembledCheatsBean(entry.getKey(), entry.getValue().get(0).getIsvideo(), entry.getValue()));
                }
                dialog.cheatData = adapter;
                dialog.getBinding().recyclerView.setAdapter(adapter);
                dialog.getBinding().listContainer.setVisibility(View.VISIBLE);
                return Unit.INSTANCE;
            }
            // RoomBottomSheet: a game was tapped in the sheet: the sheet's listener gets (sheet, game).
            case 27: {
                RoomBottomSheet sheet = (RoomBottomSheet) this.owner;
                sheet.getListener().invoke(sheet, obj);
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("k_2: no body for id " + this.id);
        }
    }

    /** The value a request LiveData delivers: the answer inside a kotlin.Result, or null on failure. */
    private static Object value(Object obj) {
        Object value = obj instanceof Result ? app.util.Results.value((Result) obj) : obj;
        return value instanceof Result.Failure ? null : value;
    }
}
