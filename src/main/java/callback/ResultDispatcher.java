package callback;

import androidx.activity.result.ActivityResultCallback;

import app.ui.callbacks2.DispatchListener;

/**
 * Lambda: the activity-result callback under the name PersonalInfoActivity registers; the kind
 * picks the body, which is DispatchListener's activity-result branch of the same kind (19: the
 * cropped avatar file is posted to the view model).
 */
public final class ResultDispatcher implements ActivityResultCallback {
    public final int kind;
    public final Object target;

    public ResultDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onActivityResult(Object result) {
        new DispatchListener(this.kind, this.target).a(result);
    }
}
