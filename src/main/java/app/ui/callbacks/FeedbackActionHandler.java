/*
 * Handles results of FeedbackListActivity's requests as a one-argument Kotlin function taking a
 * kotlin Result, with behaviour picked by type. Type 0 only checks that a BaseBean came back: if
 * so it toasts and reloads through fetchFeedbacks, and otherwise it toasts the other text. Any
 * other type requires status "1": it hides the input container and keyboard, appends the typed
 * text as a local child of the message at the activity's page position, refreshes that row and
 * clears the input. Each toast is either a system toast or an in-activity one, as
 * AppUtils.useSystemToast decides.
 */
package app.ui.callbacks;

import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;

import app.helper.ActivityUtils;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Result.Failure;
import kotlin.Result;
import kotlin.Unit;
import app.toast.ToastUtils;
import app.ui.adapter.FeedbackListAdapter;
import kotlin.jvm.internal.Intrinsics;
import app.util2.AppUtils;
import app.viewbinding.ActivityBinding;

import com.syradex.emu.logic.model.BaseBean;
import com.syradex.emu.logic.model.FeedbackListBean;
import com.syradex.emu.ui.activity.FeedbackListActivity;

import java.util.ArrayList;

public final class FeedbackActionHandler extends Lambda implements Function1 {
    public final int type;
    public final FeedbackListActivity activity;

    public FeedbackActionHandler(FeedbackListActivity feedbackListActivity, int type) {
        super(1);
        this.type = type;
        this.activity = feedbackListActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        int type = this.type;
        Unit unit = Unit.INSTANCE;
        switch (type) {
            case 0:
                // Both branches pass the Result on; handleResult switches on type itself.
                handleResult((Result) obj);
                return unit;
            default:
                handleResult((Result) obj);
                return unit;
        }
    }

    public final void handleResult(Result resultWrapper) {
        int type = this.type;
        FeedbackListActivity feedbackListActivity = this.activity;
        BaseBean baseBean = null;
        switch (type) {
            case 0:
                Intrinsics.checkNotNull(resultWrapper);
                // A Failure value means the request failed. It becomes null, so an error and an
                // empty body both lead to the failure toast.
                Object obj = app.util.Results.value(resultWrapper);
                if (obj instanceof Failure) {
                    obj = null;
                }
                if (((BaseBean) obj) != null) {
                    if (AppUtils.useSystemToast()) {
                        ToastUtils.show("删除成功", 0);
                    } else {
                        ToastUtils.showInActivity("删除成功", 2, ActivityUtils.getTopActivity());
                    }
                    int defaultInt = 0;
                    // The list is reloaded rather than edited in the adapter.
                    feedbackListActivity.fetchFeedbacks();
                    return;
                }
                if (AppUtils.useSystemToast()) {
                    ToastUtils.show("删除失败", 0);
                } else {
                    ToastUtils.showInActivity("删除失败", 2, ActivityUtils.getTopActivity());
                }
                return;
            default:
                Intrinsics.checkNotNull(resultWrapper);
                Object value = app.util.Results.value(resultWrapper);
                if (!(value instanceof Failure)) {
                    baseBean = (BaseBean) value;
                }
                // Unlike type 0, the bean's status must be "1". A missing bean, a Failure or any
                // other status leads to the failure toast below.
                if (baseBean != null && Intrinsics.areEqual("1", baseBean.getStatus())) {
                    if (AppUtils.useSystemToast()) {
                        ToastUtils.show("回复成功", 0);
                    } else {
                        ToastUtils.showInActivity("回复成功", 2, ActivityUtils.getTopActivity());
                    }
                    ActivityBinding activityBinding = feedbackListActivity.binding;
                    if (activityBinding == null) {
                        // Each access rechecks the lateinit binding; if it was never set, this
                        // throws UninitializedPropertyAccessException.
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    ((LinearLayout) activityBinding.container).setVisibility(8);
                    InputMethodManager inputMethodManager = feedbackListActivity.inputManager();
                    if (inputMethodManager == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mInputMethodManager");
                        throw null;
                    }
                    ActivityBinding inputBinding = feedbackListActivity.binding;
                    if (inputBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    // The keyboard is hidden using the input field's window token; flag 0 adds no
                    // hide conditions.
                    inputMethodManager.hideSoftInputFromWindow(((EditText) inputBinding.replyInput).getWindowToken(), 0);
                    FeedbackListAdapter feedbackListAdapter = feedbackListActivity.feedbackAdapter();
                    if (feedbackListAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                        throw null;
                    }
                    ActivityBinding contentBinding = feedbackListActivity.binding;
                    if (contentBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    // Read before the field is cleared at the end; clearing first would append an
                    // entry with empty text.
                    String content = ((EditText) contentBinding.replyInput).getText().toString();
                    // page is the adapter position FeedbackListHolder stored when the row was
                    // picked, not a page number.
                    int position = feedbackListActivity.page;
                    Intrinsics.checkNotNullParameter(content, "content");
                    // Built locally with empty ids, status "0" and an empty child list; only the
                    // typed text is filled in.
                    FeedbackListBean.FeedbackBean feedbackBean = new FeedbackListBean.FeedbackBean("", "", null, content, "", null, "0", new ArrayList());
                    FeedbackListBean.FeedbackBean parentBean = (FeedbackListBean.FeedbackBean) feedbackListAdapter.peek(position);
                    // With no item at that position nothing is appended, but the input is still
                    // cleared.
                    if (parentBean != null) {
                        parentBean.getSubdata().add(feedbackBean);
                        // Rebinds just that row so its new child shows.
                        feedbackListAdapter.notifyItemChanged(position);
                    }
                    ActivityBinding clearBinding = feedbackListActivity.binding;
                    if (clearBinding != null) {
                        ((EditText) clearBinding.replyInput).setText("");
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                }
                if (AppUtils.useSystemToast()) {
                    ToastUtils.show("回复失败", 0);
                } else {
                    ToastUtils.showInActivity("回复失败", 2, ActivityUtils.getTopActivity());
                }
                return;
        }
    }
}
