/*
 * Handles clicks for four unrelated screens, picking the behavior by kind and reading its three
 * captured objects by cast, so each caller must pass objects of the types and in the slots its
 * kind expects. Kind 0 opens a category list from an app detail page. Kind 1 removes a feedback
 * attachment, kind 2 handles a tap on a floating ad dialog, and any other kind toggles selection
 * of a game list row.
 */
package app.ui.callbacks;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.umeng.analytics.MobclickAgent;
import com.syradex.emu.MyApplication;
import com.syradex.emu.logic.database.App;
import com.syradex.emu.logic.model.BackstageAdBean;
import com.syradex.emu.ui.activity.AppDetailActivity;
import com.syradex.emu.ui.activity.AppListActivity;
import com.syradex.emu.ui.activity.FeedbackActivity;
import com.syradex.emu.ui.activity.MainActivity;

import app.binding.FormBinding;
import app.binding.GameItemBinding;
import kotlin.Pair;
import app.ui.adapter.GameListAdapter4;
import app.helper.ActivityUtils;
import app.util.AppUtil;
import kotlin.jvm.internal.Intrinsics;
import app.util2.AppActionHelper;

public final class ClickActionListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0, 1 and 2 have their own cases, and every other value falls
     * to the list-row toggle.
     */
    public final int kind;
    public final Object owner;
    public final Object second;
    public final Object first;

    /**
     * Stores obj3 in first and obj2 in second. The BaseActivity constructor below stores its
     * objects the other way round, so the slot an argument lands in depends on which constructor
     * built the listener.
     */
    public ClickActionListener(int i, Object obj, Object obj2, Object obj3) {
        this.kind = i;
        this.owner = obj;
        this.second = obj2;
        this.first = obj3;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                AppDetailActivity appDetailActivity = (AppDetailActivity) this.owner;
                String str = (String) this.first;
                App app = (App) this.second;
                Intrinsics.checkNotNullParameter(appDetailActivity, "this$0");
                Intrinsics.checkNotNullParameter(str, "$tag");
                // Only the category id is taken from the app; the tag string becomes the list
                // title, and keyid is sent as an explicit null extra.
                String categoryid = app.getCategoryid();
                Intent intent = new Intent(appDetailActivity, AppListActivity.class);
                intent.putExtra("type", 1);
                intent.putExtra("title", str);
                intent.putExtra("catid", categoryid);
                intent.putExtra("keyid", (String) null);
                appDetailActivity.startActivity(intent);
                return;
            case 1:
                FeedbackActivity feedbackActivity = (FeedbackActivity) this.owner;
                View view2 = (View) this.second;
                String str2 = (String) this.first;
                int defaultCode = FeedbackActivity.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(feedbackActivity, "this$0");
                Intrinsics.checkNotNullParameter(str2, "$sourcePath");
                FormBinding formBinding = feedbackActivity.mBinding;
                // mBinding is read directly, so a click before the activity has set it ends in
                // Kotlin's uninitialized-property exception, not a silent no-op.
                if (formBinding != null) {
                    // The chip view and its path are removed together so the visible attachments
                    // and the paths collection keep matching.
                    formBinding.tagsLayout.removeView(view2);
                    feedbackActivity.paths.remove(str2);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
            case 2:
                MainActivity mainActivity = (MainActivity) this.owner;
                BackstageAdBean backstageAdBean = (BackstageAdBean) this.first;
                Dialog dialog = (Dialog) this.second;
                int defaultState = MainActivity.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                Intrinsics.checkNotNullParameter(backstageAdBean, "$big");
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                MyApplication application = MyApplication.instance;
                // Logs the tap to Umeng analytics as a click_view_event with view_name
                // big_floating_window before the ad is acted on.
                MobclickAgent.onEventObject(ActivityUtils.getAppContext(), "click_view_event", AppUtil.pairToMap(new Pair("view_name", "big_floating_window")));
                AppActionHelper.handleBackstageAd(mainActivity, backstageAdBean);
                // The dialog is dismissed only after the ad has been handled, so if
                // handleBackstageAd throws, the dialog stays open.
                dialog.dismiss();
                return;
            default:
                GameItemBinding itemBinding = (GameItemBinding) this.owner;
                App app2 = (App) this.second;
                GameListAdapter4 gameListAdapter4 = (GameListAdapter4) this.first;
                Intrinsics.checkNotNullParameter(itemBinding, "$this_with");
                Intrinsics.checkNotNullParameter(gameListAdapter4, "this$0");
                View selectView = itemBinding.selected;
                // The new state is the inverse of the view's current one and is written to both
                // the view and the App model, so the row and its data agree.
                boolean z = !selectView.isSelected();
                selectView.setSelected(z);
                app2.setSelected(z);
                // Passes the value of countSelected and the item count to the adapter's listener;
                // for example, if countSelected returns 3 for a ten-row list, the listener
                // receives 3 and 10.
                gameListAdapter4.listener.invoke(gameListAdapter4.countSelected(), Integer.valueOf(gameListAdapter4.getItemCount()));
                return;
        }
    }

    /**
     * Puts obj in first and obj2 in second, the reverse of the other constructor's slot order, for
     * the same onClick switch.
     */
    public ClickActionListener(BaseActivity baseActivity, Object obj, Object obj2, int i) {
        this.kind = i;
        this.owner = baseActivity;
        this.first = obj;
        this.second = obj2;
    }
}
