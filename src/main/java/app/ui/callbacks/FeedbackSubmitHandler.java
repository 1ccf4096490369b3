/*
 * Callbacks for FeedbackActivity, selected by kind. Kind 0 handles the submit response: it
 * dismisses the loading dialog and toasts the server message, or a fixed failure text when the
 * result failed. On status "1" it also clears the input, removes tagged children from tagsLayout,
 * clears selectedPaths and finishes the activity. Kind 1 shows the divider only on status "1".
 * Other kinds receive a Boolean and, when it is true, configure the shared ImagePicker and start
 * it with request code 100.
 */
package app.ui.callbacks;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import com.syradex.emu.MyApplication;
import com.syradex.emu.logic.model.BaseBean;
import com.syradex.emu.logic.model.DataBean;
import com.syradex.emu.ui.activity.FeedbackActivity;
import app.util2.AesEncryptor;
import app.util2.AppUtils;
import app.binding.FormBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.helper.ActivityUtils;
import app.ui.listeners.ImagePicker;
import app.toast.ToastUtils;
import kotlin.Result.Failure;
import kotlin.Result;
import kotlin.Unit;

public final class FeedbackSubmitHandler extends Lambda implements Function1 {
    /**
     * 0 handles a submit Result, 1 handles a status Result, and any other value expects a Boolean
     * in invoke.
     */
    public final int kind;
    public final FeedbackActivity activity;

    public FeedbackSubmitHandler(FeedbackActivity feedbackActivity, int kind) {
        super(1);
        this.kind = kind;
        this.activity = feedbackActivity;
    }

    /**
     * Both branches unwrap the Result with Results.value and map a Failure to null. The default
     * branch serves every non-zero kind, though invoke only sends kind 1 here.
     */
    public final void handleResult(Result resultWrapper) {
        DataBean dataBean;
        BaseBean baseBean;
        FeedbackActivity feedbackActivity = this.activity;
        switch (this.kind) {
            case 0:
                int defaultCode = FeedbackActivity.DEFAULT_CODE;
                // Dismissed first, so the loading dialog closes whatever the outcome, including a
                // failed result.
                feedbackActivity.getLoadingDialog().dismiss();
                Intrinsics.checkNotNull(resultWrapper);
                Object value = app.util.Results.value(resultWrapper);
                if (value instanceof Failure) {
                    dataBean = null;
                } else {
                    dataBean = (DataBean) value;
                }
                if (dataBean != null) {
                    String msg = dataBean.getMsg();
                    AesEncryptor toastState = AppUtils.cipher;
                    // useSimpleToast chooses between a plain toast and one shown in the current
                    // top activity; the failure path below repeats the same choice.
                    if (AppUtils.useSimpleToast()) {
                        MyApplication application = MyApplication.instance;
                        ToastUtils.show(msg, 0);
                    } else {
                        MyApplication application = MyApplication.instance;
                        ToastUtils.showInActivity(msg, 2, ActivityUtils.getTopActivity());
                    }
                    // Only status "1" resets the form; any other status shows the message and
                    // leaves the input and selected images as they are.
                    if (Intrinsics.areEqual("1", dataBean.getStatus())) {
                        FormBinding formBinding2 = feedbackActivity.mBinding;
                        // mBinding behaves as a lateinit property: null means it was never set,
                        // which throws UninitializedPropertyAccessException. The same check guards
                        // each later access.
                        if (formBinding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                            throw null;
                        }
                        formBinding2.inputField.setText("");
                        FormBinding formBinding3 = feedbackActivity.mBinding;
                        if (formBinding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                            throw null;
                        }
                        // The loop walks from the last child index down to 0, so removing a view
                        // never shifts an index still to be visited. Example: with 4 children it
                        // checks 3, 2, 1 and 0; removing 2 leaves 0 and 1 in place.
                        int childCount = formBinding3.tagsLayout.getChildCount() - 1;
                        while (-1 < childCount) {
                            FormBinding formBinding4 = feedbackActivity.mBinding;
                            if (formBinding4 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                throw null;
                            }
                            View childAt = formBinding4.tagsLayout.getChildAt(childCount);
                            Intrinsics.checkNotNullExpressionValue(childAt, "getChildAt(...)");
                            // Only children that carry a tag are removed; untagged children stay
                            // in the layout.
                            if (childAt.getTag() != null) {
                                FormBinding formBinding5 = feedbackActivity.mBinding;
                                if (formBinding5 != null) {
                                    formBinding5.tagsLayout.removeView(childAt);
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                    throw null;
                                }
                            }
                            childCount--;
                        }
                        // This is the same list object that invoke hands to ImagePicker, so the
                        // picker sees it emptied through that reference too.
                        feedbackActivity.selectedPaths.clear();
                        feedbackActivity.finish();
                    }
                } else {
                    // A failed result has no server message, so a fixed failure text is toasted
                    // instead and the form is left untouched.
                    AesEncryptor toastState = AppUtils.cipher;
                    if (AppUtils.useSimpleToast()) {
                        MyApplication application = MyApplication.instance;
                        ToastUtils.show("提交失败！", 0);
                    } else {
                        MyApplication application = MyApplication.instance;
                        ToastUtils.showInActivity("提交失败！", 2, ActivityUtils.getTopActivity());
                    }
                }
                return;
            default:
                // Kind 1: View visibility 0 (VISIBLE) is used only for status "1". A failed result
                // or any other status uses 8 (GONE).
                Intrinsics.checkNotNull(resultWrapper);
                Object value2 = app.util.Results.value(resultWrapper);
                if (value2 instanceof Failure) {
                    baseBean = null;
                } else {
                    baseBean = (BaseBean) value2;
                }
                if (baseBean != null) {
                    if (Intrinsics.areEqual("1", baseBean.getStatus())) {
                        FormBinding formBinding6 = this.activity.mBinding;
                        if (formBinding6 != null) {
                            formBinding6.divider.setVisibility(0);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                            throw null;
                        }
                    } else {
                        FormBinding formBinding7 = this.activity.mBinding;
                        if (formBinding7 != null) {
                            formBinding7.divider.setVisibility(8);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                            throw null;
                        }
                    }
                } else {
                    FormBinding formBinding8 = this.activity.mBinding;
                    if (formBinding8 != null) {
                        formBinding8.divider.setVisibility(8);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                }
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        // Kinds 0 and 1 expect a Result and the rest a Boolean; a wrong argument type fails at the
        // cast.
        switch (this.kind) {
            case 0:
                handleResult((Result) obj);
                return Unit.INSTANCE;
            case 1:
                handleResult((Result) obj);
                return Unit.INSTANCE;
            default:
                if (((Boolean) obj).booleanValue()) {
                    // ImagePicker is a static, lazily created instance whose fields persist
                    // between uses. Its mode, limit and selectedPaths are therefore set on every
                    // call before start.
                    if (ImagePicker.instance == null) {
                        ImagePicker.instance = new ImagePicker();
                    }
                    ImagePicker imagePicker = ImagePicker.instance;
                    imagePicker.mode = 3;
                    imagePicker.limit = 1;
                    FeedbackActivity feedbackActivity2 = this.activity;
                    // The picker gets the activity's own list rather than a copy, so its
                    // selections and the activity's selectedPaths are one list.
                    imagePicker.selectedPaths = feedbackActivity2.selectedPaths;
                    imagePicker.start(feedbackActivity2, 100);
                }
                return Unit.INSTANCE;
        }
    }
}
