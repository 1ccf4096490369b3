/*
 * One listener class serves many unrelated screens by implementing several callback interfaces,
 * with the kind value picking which screen's body runs and how target is cast. Callers pair a kind
 * with the object the body acts on: an activity, a fragment, a title array, a side-sheet behaviour
 * or a special-effects operation. A wrong pairing is not caught at construction; it fails with a
 * ClassCastException when the callback fires. Methods that switch on kind send any unlisted kind
 * to their default branch. For the scroll listener and the side-sheet command, kind is not a
 * selector but a value: a pixel threshold or the requested sheet state.
 */
package app.ui.callbacks2;

import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputContentInfo;
import android.widget.ImageView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.SpecialEffectsController;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.material.sidesheet.SideSheetBehavior;
import com.zallalio.fbagame.util.JNIUtil;
import com.syradex.emu.logic.database.App;
import com.syradex.emu.logic.model.EmuClassificationBean;
import com.syradex.emu.ui.activity.AppDetailActivity;
import com.syradex.emu.ui.activity.FeedbackActivity;
import com.syradex.emu.ui.activity.H5AliPayActivity;
import com.syradex.emu.ui.activity.ImportLocalAppActivity;
import com.syradex.emu.ui.activity.OpenVIPActivity;
import com.syradex.emu.ui.activity.PersonalInfoActivity;
import com.syradex.emu.ui.activity.retroactivity.RetroActivity;

import androidx.core.view.ContentInfoCompat;

import app.binding.FormBinding;

import app.dialog.PayResultDialog;

import view.walk.c1_2;
import view.walk.n0_2;

import app.applist.ui.EmuClassificationFragment;
import app.applist.ui.HomeFragment2;

import androidx.core.os.CancellationSignal;
import androidx.core.view.inputmethod.InputContentInfoCompat;

import app.util2.ImageLoaderHelper;

import androidx.core.view.accessibility.AccessibilityViewCommand;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.WeakHashMap;

import pay.H5PayCallback;

import kotlin.Lazy;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import app.helper.ActivityUtils;

import app.viewmodel.UserInfoViewModel;
import app.viewmodel.TypeViewModel;
import app.viewmodel.AccountViewModel;
import app.viewmodel.SettingsViewModel;
import app.concurrent.TaskRunnable;
import app.ui.callbacks.GiftLoadTask;
import app.applist.ui.CategoryFragment;
import app.applist.ui.HomeFragment;
import app.applist.ui.IconNavFragment;
import app.applist.ui.NewsListFragment;
import app.applist.ui.RankingItemFragment;
import androidx.lifecycle.LifecycleOwnerKt;
import com.syradex.emu.ui.activity.ActivityCenterActivity;
import com.syradex.emu.ui.activity.AppListActivity;
import com.syradex.emu.ui.activity.ArcadeActivity;
import com.syradex.emu.ui.activity.ConfrontationHallActivity;
import com.syradex.emu.ui.activity.FreeVIPActivity;
import com.syradex.emu.ui.activity.FreeVIPRecordActivity;
import com.syradex.emu.ui.activity.GiftActivity;
import com.syradex.emu.ui.activity.MyGiftActivity;
import com.syradex.emu.ui.activity.NotificationActivity;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import q2.b_2;

public final class DispatchListener
        implements SwipeRefreshLayout.OnRefreshListener, H5PayCallback, CancellationSignal.OnCancelListener, AccessibilityViewCommand, NestedScrollView.OnScrollChangeListener, ActivityResultCallback, JNIUtil.JniCallBack, TabLayoutMediator.TabConfigurationStrategy {
    // Selects which callback body runs; for the side sheet it is the requested state.
    public final int kind;
    /**
     * The object every callback acts on; its runtime type must match what the branch chosen by
     * kind casts it to.
     */
    public final Object target;

    public DispatchListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Kind 9 is the feedback form, 15 the local-app import and 18 the VIP purchase; every other
     * kind is treated as the personal-info screen.
     */
    @Override
    public final void onActivityResult(Object o) {
        switch (kind) {
            // A returned App extra becomes the selected game: its logo is shown rounded with
            // radius 10, its name in the hint text, and the footer is made visible. A missing
            // intent, or an extra that is not an App, leaves the form unchanged.
            case 9 -> {
                FeedbackActivity fa = (FeedbackActivity) target;
                ActivityResult result = (ActivityResult) o;
                final int DEFAULT_CODE = FeedbackActivity.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(fa, "this$0");
                Intent data = result.getData();
                if (data != null) {
                    Serializable serializable = data.getSerializableExtra("app");
                    App app = serializable instanceof App ? (App) serializable : null;
                    if (app != null) {
                        fa.app = app;
                        ImageLoaderHelper imageLoaderHelper = ImageLoaderHelper.instance;
                        String logo = app.getLogo();
                        FormBinding formBinding = fa.mBinding;
                        // mBinding must be set before a result arrives, otherwise an
                        // UninitializedPropertyAccessException is thrown; the same check repeats
                        // before each later use.
                        if (formBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                            throw null;
                        }
                        ImageView imageView = formBinding.selectGameIcon;
                        Intrinsics.checkNotNullExpressionValue(imageView, "selectGameIcon");
                        imageLoaderHelper.loadRounded(10.0f, imageView, logo);
                        FormBinding formBinding2 = fa.mBinding;
                        if (formBinding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                            throw null;
                        }
                        formBinding2.hintText.setText(app.getName());
                        FormBinding formBinding3 = fa.mBinding;
                        if (formBinding3 != null) {
                            // 0 is View.VISIBLE, so the footer appears once a game has been
                            // picked.
                            formBinding3.footerText.setVisibility(0);
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                            throw null;
                        }
                    }
                    return;
                }
                return;
            }
            case 15 -> {
                ImportLocalAppActivity importLocalAppActivity = (ImportLocalAppActivity) target;
                ActivityResult result = (ActivityResult) o;
                final int NONE = ImportLocalAppActivity.NONE;
                Intrinsics.checkNotNullParameter(importLocalAppActivity, "this$0");
                // -1 is Activity.RESULT_OK; any other result, including a cancel, keeps the import
                // screen open.
                if (result.getResultCode() == -1) {
                    importLocalAppActivity.finish();
                    return;
                }
                return;
            }
            case 18 -> {
                OpenVIPActivity activity = (OpenVIPActivity) target;
                ActivityResult result = (ActivityResult) o;
                final int INITIAL_INDEX = OpenVIPActivity.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The dialog is shown only for RESULT_OK (-1) with a non-null result_code extra.
                // The code is stored on the shared, lazily created dialog before show() is called.
                if (result.getResultCode() == -1) {
                    Intent data = result.getData();
                    String code = data != null ? data.getStringExtra("result_code") : null;
                    if (code != null) {
                        Lazy dialog = activity.sharedDialog;
                        ((PayResultDialog) dialog.getValue()).resultCode = code;
                        ((PayResultDialog) dialog.getValue()).show();
                    }
                    return;
                }
                return;
            }
            // The personal-info screen pushes its headerFile into the view model's tabData
            // whatever the result code is; a null headerFile makes checkNotNullParameter throw
            // before the value is set.
            default -> {
                PersonalInfoActivity activity = (PersonalInfoActivity) target;
                ActivityResult result = (ActivityResult) o;
                final int DEFAULT_CODE = PersonalInfoActivity.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                UserInfoViewModel viewModel = activity.getViewModel();
                File file = activity.headerFile;
                Intrinsics.checkNotNullParameter(file, "file");
                viewModel.tabData.setValue(file);
                return;
            }
        }
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab callback, int position) {
        // Kind 25 reads category names from the fragment's childList; any other kind indexes a
        // String[] of titles held as target.
        switch (kind) {
            case 25 -> {
                EmuClassificationFragment fragment = (EmuClassificationFragment) target;
                final int DEFAULT_INDEX = EmuClassificationFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                ArrayList childList = fragment.childList;
                // A null childList gives a null title rather than an error. position must be below
                // childList's size or get() throws; with three children, position 2 shows the
                // third child's catname.
                EmuClassificationBean.ChildBean bean = childList != null ? (EmuClassificationBean.ChildBean) childList.get(position) : null;
                callback.setText(bean != null ? bean.getCatname() : null);
                return;
            }
            default -> {
                String[] tabTitles = (String[]) target;
                int DEFAULT_TAB = HomeFragment2.DEFAULT_TAB;
                Intrinsics.checkNotNullParameter(tabTitles, "$titles");
                // position must be below the array length; for example, three titles allow
                // positions 0 to 2.
                callback.setText(tabTitles[position]);
                return;
            }
        }
    }

    @Override
    public final void onCancel() {
        // Cancelling the signal cancels the special-effects operation held as target.
        SpecialEffectsController.Operation dialog = (SpecialEffectsController.Operation) target;
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        dialog.cancel();
    }

    @Override
    public boolean perform(View view, AccessibilityViewCommand.CommandArguments arguments) {
        // Moves the side sheet to the state held in kind. States 1 and 2 (dragging and settling)
        // are rejected with an IllegalArgumentException, as the message says they should not be
        // set externally.
        SideSheetBehavior behavior = (SideSheetBehavior) target;
        // Dereferences behavior, so a null target fails here with a NullPointerException before
        // any state is set.
        behavior.getClass();
        if (kind == 1 || kind == 2) {
            throw new IllegalArgumentException("STATE_" + (kind == 1 ? "DRAGGING" : "SETTLING") + " should not be set externally.");
        }
        View sheet = view;
        if (sheet != null) {
            Runnable settleRunnable = () -> behavior.setState(kind);
            // If the sheet's parent has a layout pending and n0_2.b holds for the sheet, the state
            // change is posted to run later; otherwise it runs at once. With no view, the state is
            // set directly.
            if (sheet.getParent() != null && sheet.getParent().isLayoutRequested()) {
                WeakHashMap hashMap = c1_2.a;
                if (n0_2.b(sheet)) {
                    sheet.post(settleRunnable);
                    return true;
                }
            }

            settleRunnable.run();
        } else {
            behavior.setState(kind);
        }

        // Reports the command as handled on every path that returns normally.
        return true;
    }

    /**
     * Turns content committed by an input method into a ContentInfoCompat and hands it to c1_2.n
     * with the target view. It returns true only when that call returns null.
     */
    public boolean e(InputContentInfoCompat inputConnection, int flags, Bundle bundle) {
        View targetView = (View) target;
        // On API 25 and later, when flag bit 1 asks for it, read permission for the content URI is
        // requested first. If that request throws, the content is refused with false and nothing
        // is delivered.
        if (Build.VERSION.SDK_INT >= 25) {
            if ((flags & 1) != 0) {
                try {
                    inputConnection.requestPermission();
                } catch (Exception e) {
                    Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                    return false;
                }
                InputContentInfo token = (InputContentInfo) inputConnection.unwrap();

                // The caller's bundle is copied rather than changed before the InputContentInfo is
                // added under the androidx extra key; a null bundle starts out empty.
                bundle = bundle == null ? new Bundle() : new Bundle(bundle);
                bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", token);
            }
        }
        ClipData clip = new ClipData(inputConnection.getDescription(), new ClipData.Item(inputConnection.getContentUri()));
        // Source 2 is ContentInfoCompat.SOURCE_INPUT_METHOD.
        ContentInfoCompat.Builder payload = new ContentInfoCompat.Builder(clip, 2);
        Uri linkUri = inputConnection.getLinkUri();
        payload.setLinkUri(linkUri);
        // bundle is still the caller's own (possibly null) bundle below API 25, or when the
        // permission flag is clear.
        payload.setExtras(bundle);
        return c1_2.n(targetView, payload.build()) == null;
    }

    @Override
    public final void onScrollChange(final NestedScrollView view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Fades the detail screen's title bar in as the page scrolls, with kind as the scroll
        // distance in pixels at which the bar becomes fully opaque.
        AppDetailActivity activity = (AppDetailActivity) target;
        ActivityUtils companion = AppDetailActivity.Companion;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(view, "v");
        if (view.getScrollY() >= kind) {
            activity.getBinding().titleBar.getBackground().setAlpha(255);
        } else {
            // The float division keeps fractions below the threshold. For example, kind 400 and
            // scrollY 100 give 0.25 × 255 = 63.75, which is cast to 63. A kind of 0 or less always
            // takes the opaque branch above, so this division never runs with it.
            activity.getBinding().titleBar.getBackground().setAlpha((int) ((float) view.getScrollY() / kind * 255));
        }
    }

    @Override
    public final void onReceiveCInfo(String first, String second) {
        // Passes the two strings from the native callback unchanged to the retro activity's static
        // handler.
        RetroActivity.handleCoreInfo((RetroActivity) target, first, second);
    }

    /**
     * Side-sheet form: kind is the state perform() will request, and target is the behaviour.
     */
    public DispatchListener(SideSheetBehavior behavior, int kind) {
        this.target = behavior;
        this.kind = kind;
    }

    /** The name callback.ResultDispatcher calls: the activity-result body above. */
    public final void a(Object o) {
        onActivityResult(o);
    }

    /** The tab-title body above under its short name. */
    public final void b(TabLayout.Tab callback, int position) {
        onConfigureTab(callback, position);
    }

    /**
     * Pull-to-refresh of the screens that give this listener to their SwipeRefreshLayout: each
     * reloads what it showed (the screens' own observers stop the spinner when the data is in).
     */
    @Override
    public final void onRefresh() {
        switch (kind) {
            // Setting null on activityRequest notifies its observers; no payload is sent with the
            // refresh.
            case 4 -> ((AccountViewModel) ((ActivityCenterActivity) target).viewModel.getValue()).activityRequest.setValue(null);
            case 5 -> ((AppListActivity) target).getMAdapter().refresh();
            case 6 -> {
                ArcadeActivity activity = (ArcadeActivity) target;
                ((TypeViewModel) activity.typeViewModel.getValue()).setType("18");
                activity.loadGames();
            }
            case 7 -> {
                ConfrontationHallActivity activity = (ConfrontationHallActivity) target;
                // With a null adapter, the pull completes without refreshing anything.
                if (activity.adapter != null) {
                    activity.adapter.refresh();
                }
            }
            case 11 -> ((FreeVIPActivity) target).refreshData();
            case 12 -> ((FreeVIPRecordActivity) target).initData();
            case 13 -> ((GiftActivity) target).loadGifts();
            case 16 -> {
                MyGiftActivity activity = (MyGiftActivity) target;
                // The reload runs in a coroutine on the activity's lifecycle scope, started at
                // once with no extra context, so it is cancelled when that lifecycle is destroyed.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new GiftLoadTask(activity));
            }
            case 17 -> ((SettingsViewModel) ((NotificationActivity) target).notificationViewModel$delegate.getValue()).result.setValue(null);
            case 21 -> ((HomeFragment) target).loadData();
            case 22 -> ((CategoryFragment) target).getPagingDataAdapter().refresh();
            case 23 -> ((IconNavFragment) target).loadData();
            case 26 -> ((NewsListFragment) target).loadData();
            // Any kind not listed above, including kinds meant only for other callbacks, is cast
            // to RankingItemFragment, so a mismatched target throws a ClassCastException.
            default -> ((RankingItemFragment) target).fetchRanking();
        }
    }

    /**
     * Kind 14: the Alipay H5 pay job's answer for H5AliPayActivity; on the main thread the result
     * code goes back to the VIP screen and the pay page closes (TaskRunnable mode 10).
     */
    @Override
    public final void onPayResult(b_2 result) {
        H5AliPayActivity activity = (H5AliPayActivity) target;
        // runOnUiThread runs the task at once when already on the main thread and otherwise posts
        // it there.
        activity.runOnUiThread(new TaskRunnable(result, 10, activity));
    }
}
