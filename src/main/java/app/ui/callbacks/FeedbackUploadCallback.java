/*
 * Retrofit callback for a batch of uploads from FeedbackActivity, one call per pending item, with
 * all calls sharing the same results list. Each response appends its returned data, or null when
 * there is no body, and increments the activity's size counter. When the counter equals the
 * pending count, it closes the loading dialog and sends the message. The message carries the
 * category, the app's name and id (empty when missing) and the joined paths.
 */
package app.ui.callbacks;

import com.syradex.emu.logic.database.App;
import com.syradex.emu.logic.model.DataBean;
import com.syradex.emu.ui.activity.FeedbackActivity;

import app.helper.ActivityUtils;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import app.toast.ToastUtils;
import kotlin.jvm.internal.Intrinsics;
import app.util2.AppUtils;
import app.viewmodel.MessageViewModel;

import java.util.ArrayList;
import java.util.List;

public final class FeedbackUploadCallback implements Callback {
    public final FeedbackActivity activity;
    /**
     * Filled in the order responses arrive, not the order the uploads were started.
     */
    public final List results;
    public final List pending;
    public final String category;

    @Override
    public final void onResponse(Call call, Response response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        FeedbackActivity feedbackActivity = this.activity;
        // size must be 0 when the batch starts. Completion is detected by equality, so if any call
        // fails the counter never reaches the pending count and the message is not sent.
        feedbackActivity.size++;
        DataBean dataBean = (DataBean) response.body();
        this.results.add(dataBean != null ? dataBean.getData() : null);
        if (feedbackActivity.size == this.pending.size()) {
            feedbackActivity.getLoadingDialog().dismiss();
            MessageViewModel feedbackViewModel = feedbackActivity.getFeedbackViewModel();
            App app = feedbackActivity.app;
            String gameId = "";
            String name = app != null ? app.getName() : null;
            if (name == null) {
                name = "";
            }
            App game = feedbackActivity.app;
            if (game != null) {
                String id = game.getId();
                gameId = id == null ? "" : id;
            }
            // Join the uploaded file paths with ';', skipping failed uploads
            String images = "";
            for (Object item : this.results) {
                String path = (String) item;
                if (path != null) {
                    // The ';' goes only between kept paths: results a, null, b give "a;b".
                    if (!images.isEmpty()) {
                        images = images + ";";
                    }
                    images = images + path;
                }
            }
            feedbackViewModel.sendMessage(this.category, name, gameId, images);
        }
    }

    @Override
    public final void onFailure(Call call, Throwable th) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(th, "t");
        // A failure only closes the dialog and toasts; results and the counter are left as they
        // are.
        this.activity.getLoadingDialog().dismiss();
        if (AppUtils.useSystemToast()) {
            ToastUtils.show("上传失败！", 0);
        } else {
            ToastUtils.showInActivity("上传失败！", 2, ActivityUtils.getTopActivity());
        }
    }

    public FeedbackUploadCallback(FeedbackActivity feedbackActivity, ArrayList arrayList, ArrayList pendingList, String str) {
        this.activity = feedbackActivity;
        this.results = arrayList;
        this.pending = pendingList;
        this.category = str;
    }
}
