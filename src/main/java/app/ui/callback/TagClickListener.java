/*
 * Dispatches view clicks for many unrelated screens through one listener: the constructor fixes a
 * kind code and two objects, and onClick casts them to the types that kind expects before acting.
 * Most cases forward the clicked item to an adapter callback or an ad handler; others switch video
 * clarity, close a permission rationale, open a payment page, send save-file commands, toggle a
 * cheat switch or change a tab. Kinds 0 to 15 each have a case and every other value falls to the
 * tab-change default, so a mismatched kind and object pair fails with a ClassCastException at the
 * cast.
 */
package app.ui.callback;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import cn.jzvd.JzvdStd;
import cn.jzvd.JZDataSource;

import com.zallalio.fbagame.util.JNIUtil;
import com.umeng.analytics.MobclickAgent;
import com.syradex.emu.logic.database.App;
import com.syradex.emu.logic.model.AssembledCheatsBean;
import com.syradex.emu.logic.model.BackstageAdBean;
import com.syradex.emu.logic.model.GiftListBean;
import com.syradex.emu.logic.model.RoomListBean;
import com.syradex.emu.logic.model.SavedFileBean;
import com.syradex.emu.ui.activity.AppDetailActivity;
import com.syradex.emu.ui.activity.ArcadeActivity;
import com.syradex.emu.ui.activity.H5AliPayActivity;
import com.syradex.emu.ui.activity.MainActivity;
import com.syradex.emu.ui.activity.OpenVIPActivity;
import com.syradex.emu.ui.activity.RegisterLoginActivity;

import app.concurrent.TaskRunnable;

import app.ui.adapter.AdAdapter;
import app.ui.adapter.AppAdapter;
import app.ui.adapter.AppAdapter2;
import app.ui.adapter.BannerAdapter;
import app.ui.adapter.GameGridAdapter;
import app.ui.adapter.GiftAdapter;
import app.ui.adapter.MultiTypeAdapter;
import app.ui.adapter.RoomListAdapter;
import app.ui.adapter.SavedFileAdapter;
import app.ui.adapter.SavedGameAdapter;
import app.ui.adapter.SwitchItemHolder;
import app.ui.adapter.VerticalGameAdapter;

import app.applist.ui.IconNavFragment;

import app.util.AppUtil;

import app.util2.AppActionHelper;
import app.util2.AppUtils;

import app.dialog.LoadingDialog3;

import app.binding.SwipeContainerBinding;

import app.ui.holder.BindingViewHolder;

import app.helper.ActivityUtils;

import kotlin.text.StringsKt;

import kotlin.jvm.functions.Function1;

import kotlin.Lazy;
import kotlin.Pair;

import kotlin.collections.IndexedValue;

import com.permissionx.guolindev.dialog.RationaleDialog;
import com.permissionx.guolindev.request.ChainTask;
import dialog.PlanDialog;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Click listener shared by several screens; {@code kind} selects the action,
 * {@code target} and {@code extra} carry the objects it works on.
 */
public final class TagClickListener implements View.OnClickListener {

    /**
     * Picks the branch in onClick; fixed at construction.
     */
    public final int kind;
    /**
     * Main object the case works on, such as a player, adapter or activity; in cases 3 and 8 it is
     * the clicked item and extra holds the activity or adapter.
     */
    public final Object target;
    /**
     * Second object for the case, usually the clicked item or a dialog to close.
     */
    public final Object extra;

    /**
     * Arguments come as target, kind, extra, which differs from the field order; callers must
     * match it.
     */
    public TagClickListener(Object target, int kind, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        int i = 0;
        Object data = extra;
        Object owner = target;
        switch (kind) {
            case 0:
                JzvdStd player = (JzvdStd) owner;
                LinearLayout layout = (LinearLayout) data;

                // The view's tag must hold the Integer index of the clarity entry; a missing tag
                // makes the unboxing throw NullPointerException.
                int index = (Integer) view.getTag();
                JZDataSource clarityOptions = player.jzDataSource;
                clarityOptions.currentUrlIndex = index;
                // Position is captured before onStatePreparingChangeUrl runs and handed over as
                // seekToInAdvance.
                long currentPosition = player.getCurrentPositionWhenPlaying();
                player.jzDataSource = clarityOptions;
                player.seekToInAdvance = currentPosition;

                player.onStatePreparingChangeUrl();
                player.titleTextView.setText(clarityOptions.title);

                TextView textView = player.clarity;
                clarityOptions = player.jzDataSource;
                // Label text is read after the index change, so it names the entry just picked.
                textView.setText(clarityOptions.getCurrentKey().toString());
                // highlight the selected entry, reset the others
                while (i < layout.getChildCount()) {
                    ((TextView) layout.getChildAt(i)).setTextColor(i == player.jzDataSource.currentUrlIndex ? Color.parseColor("#fff85959") : Color.parseColor("#ffffff"));
                    i++;
                }
                // Popup may be null when none was shown; only an existing one is dismissed.
                PopupWindow popupWindow = player.clarityPopWindow;
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
                return;
            case 1:
                // Dialog is dismissed before the chain task is finished.
                RationaleDialog taskDialog = (RationaleDialog) owner;
                ChainTask chainTask = (ChainTask) data;
                taskDialog.dismiss();
                chainTask.finish();
                return;
            case 2:
                MainActivity mainActivity = (MainActivity) owner;
                BackstageAdBean backstageAdBean = (BackstageAdBean) data;
                AppActionHelper.handleBackstageAd(mainActivity, backstageAdBean);
                return;
            case 3:
                IndexedValue indexedItem = (IndexedValue) owner;
                MainActivity mainActivity2 = (MainActivity) data;
                // Logs a tab click event with the item's index under tab_index, then selects that
                // same index on the activity.
                MobclickAgent.onEventObject(ActivityUtils.getAppContext(), "click_main_tab", AppUtil.pairToMap(new Pair("tab_index", Integer.valueOf(indexedItem.getIndex()))));
                mainActivity2.selectTab(indexedItem.getIndex());
                return;
            case 4:
                OpenVIPActivity openVIPActivity = (OpenVIPActivity) owner;
                PlanDialog payDialog = (PlanDialog) data;
                Intent intent = new Intent(openVIPActivity, H5AliPayActivity.class);
                Bundle bundle = new Bundle();
                // URL combines the plan selected on the activity, the current time in milliseconds
                // as the WIDout_trade_no value, and a token from AppUtils.generateToken.
                String plan = openVIPActivity.selectedPlan;
                long currentTimeMillis = System.currentTimeMillis();
                bundle.putString("url",
                        "https://pay.example/wappay/pay.php?membertype=" + plan + "&WIDout_trade_no="
                        + currentTimeMillis + "&unionid=" + AppUtils.generateToken() + "&laiyuan=demo");
                intent.putExtras(bundle);
                // Page opens through the activity's result launcher so the activity receives the
                // result; the plan dialog closes only after launch.
                openVIPActivity.resultLauncher.launch(intent);
                payDialog.dismiss();
                return;
            case 5:
                BannerAdapter bannerAdapter = (BannerAdapter) owner;
                BackstageAdBean backstageAdBean2 = (BackstageAdBean) data;
                // Same ad handling as case 2, using the adapter's context in place of an activity.
                AppActionHelper.handleBackstageAd(bannerAdapter.context, backstageAdBean2);
                return;
            case 6:
                VerticalGameAdapter verticalGameAdapter = (VerticalGameAdapter) owner;
                App app = (App) data;
                AppDetailActivity.Companion.start(verticalGameAdapter.context, app);
                return;
            case 7:
                AppAdapter appAdapter = (AppAdapter) owner;
                App app2 = (App) data;
                ((Function1) appAdapter.inflater).invoke(app2);
                return;
            case 8:
                BackstageAdBean backstageAdBean3 = (BackstageAdBean) owner;
                AdAdapter adAdapter = (AdAdapter) data;
                Map<String, Object> linkedHashMap = new LinkedHashMap<>();
                // actiontype is stored as a string; actionvalue is added only when non-null, so
                // the event map has one or two entries.
                linkedHashMap.put("actiontype", String.valueOf(backstageAdBean3.getActiontype()));
                if (backstageAdBean3.getActionvalue() != null) {
                    linkedHashMap.put("actionvalue", backstageAdBean3.getActionvalue());
                }
                MobclickAgent.onEventObject(ActivityUtils.getAppContext(), "click_exit_recommend_game", linkedHashMap);
                AppActionHelper.handleBackstageAd(adAdapter.activity, backstageAdBean3);
                return;
            case 9:
                GiftAdapter giftAdapter = (GiftAdapter) owner;
                GiftListBean.TempBean.DataBean dataBean = (GiftListBean.TempBean.DataBean) data;
                giftAdapter.listener.invoke(dataBean);
                return;
            case 10:
                SavedGameAdapter savedGameAdapter = (SavedGameAdapter) owner;
                RecyclerView.ViewHolder savedHolder = (BindingViewHolder) data;
                // Position is read from the holder at click time, so it reflects the item's
                // current place in the list rather than where it was bound.
                String path = ((SavedFileBean) savedGameAdapter.getCurrentList().get(savedHolder.getBindingAdapterPosition())).getPath();
                // directory (with trailing separator) and file name
                String directory = path.substring(0, path.lastIndexOf(File.separatorChar) + 1);
                String fileName = path.substring(path.lastIndexOf(File.separatorChar) + 1);
                // The split parts are passed separately with code 16; case 13 splits the same way
                // but sends code 8.
                JNIUtil.sendCMD(16, directory, fileName);
                savedGameAdapter.activity.loadClose();
                return;
            case 11:
                SwitchItemHolder switchHolder = (SwitchItemHolder) owner;
                MultiTypeAdapter cheatAdapter = (MultiTypeAdapter) data;
                int bindingAdapterPosition = switchHolder.getBindingAdapterPosition();
                // cheatAdapter.data is cast to a List and indexed by the holder's current
                // position.
                AssembledCheatsBean assembledCheatsBean = (AssembledCheatsBean) ((List) cheatAdapter.data).get(bindingAdapterPosition);
                SwitchCompat switchCompat = switchHolder.switchView;
                // Stays false for a switch that is already on, so such a click always turns it
                // off.
                boolean checked = false;
                // Turning on: logged out opens login and returns; logged in without a loaded ad
                // shows the loading dialog from the adapter's Lazy and returns; logged in with an
                // ad sets true. Both early returns leave switch and bean unchanged.
                if (!switchCompat.isChecked()) {
                    if (!AppUtils.isLoggedIn()) {
                        Context context = (Context) cheatAdapter.context;
                        context.startActivity(new Intent(context, RegisterLoginActivity.class));
                        return;
                    } else if (!ArcadeActivity.isAdLoaded) {
                        ((LoadingDialog3) ((Lazy) cheatAdapter.inflater).getValue()).show();
                        return;
                    } else {
                        checked = true;
                    }
                }
                // Switch and bean get the same value so the view and the cheat data stay in step.
                switchCompat.setChecked(checked);
                assembledCheatsBean.setMIsChecked(checked);
                return;
            case 12:
                RoomListAdapter roomListAdapter = (RoomListAdapter) owner;
                RoomListBean.DataBean dataBean2 = (RoomListBean.DataBean) data;
                roomListAdapter.listener.invoke(dataBean2);
                return;
            case 13:
                SavedFileAdapter savedFileAdapter = (SavedFileAdapter) owner;
                RecyclerView.ViewHolder fileHolder = (BindingViewHolder) data;
                // The bean itself is kept so the delayed task gets this item, not a position that
                // may shift.
                SavedFileBean savedFile = (SavedFileBean) savedFileAdapter.getCurrentList().get(fileHolder.getBindingAdapterPosition());
                String path2 = savedFile.getPath();
                // directory (with trailing separator) and file name
                String directory2 = path2.substring(0, path2.lastIndexOf(File.separatorChar) + 1);
                String fileName2 = path2.substring(path2.lastIndexOf(File.separatorChar) + 1);
                JNIUtil.sendCMD(8, directory2, fileName2);
                // A TaskRunnable of kind 12 carrying this bean runs on the adapter's handler 200
                // ms later, while updateSavedState below runs at once, before it.
                savedFileAdapter.handler.postDelayed(new TaskRunnable(savedFileAdapter, 12, savedFile), 200L);
                savedFileAdapter.activity.updateSavedState();
                return;
            case 14:
                GameGridAdapter gameGridAdapter = (GameGridAdapter) owner;
                App app3 = (App) data;
                gameGridAdapter.getItemClickListener().invoke(app3);
                return;
            case 15:
                AppAdapter2 appAdapter2 = (AppAdapter2) owner;
                App item = (App) data;
                appAdapter2.clickHandler.invoke(item);
                return;
            default:
                // Any kind not listed above lands here and is treated as an icon tab click.
                IconNavFragment iconNavFragment = (IconNavFragment) owner;
                IndexedValue indexedItem2 = (IndexedValue) data;

                int previousTab = iconNavFragment.selectedTab;
                int newTab = indexedItem2.getIndex();
                // Clicking the already selected tab does nothing.
                if (previousTab != newTab) {
                    SwipeContainerBinding binding = iconNavFragment.binding;
                    LinearLayout linearLayout = (LinearLayout) binding.tabLayout;
                    // previousTab is read before selectedTab is overwritten, so the old tab is
                    // deselected first; both indexes must be valid children of the tab layout.
                    linearLayout.getChildAt(previousTab).setSelected(false);
                    SwipeContainerBinding swipeContainerBinding = iconNavFragment.binding;
                    LinearLayout linearLayout2 = (LinearLayout) swipeContainerBinding.tabLayout;
                    linearLayout2.getChildAt(newTab).setSelected(true);
                    SwipeContainerBinding binding2 = iconNavFragment.binding;
                    ((ViewPager2) binding2.viewPager).setCurrentItem(newTab, false);
                    // Stored last so the next click deselects this tab; from tab 0 to 2, child 0
                    // is deselected, child 2 selected, page 2 shown without smooth scrolling, and
                    // selectedTab becomes 2.
                    iconNavFragment.selectedTab = newTab;
                }
                return;
        }
    }
}
