/*
 * Layout listener that scrolls SelectFileActivity's path bar to its right end after each layout
 * change, keeping the end of a long path in view.
 */
package app.ui.callbacks;

import android.view.View;
import android.widget.HorizontalScrollView;

import kotlin.jvm.internal.Intrinsics;
import app.viewbinding.ActivityBinding;

import com.syradex.emu.ui.activity.SelectFileActivity;

public final class HorizontalScrollListener implements View.OnLayoutChangeListener {
    public final SelectFileActivity activity;

    public HorizontalScrollListener(SelectFileActivity selectFileActivity) {
        this.activity = selectFileActivity;
    }

    @Override // android.view.View.OnLayoutChangeListener
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        int requestCode = SelectFileActivity.REQUEST_CODE;
        SelectFileActivity selectFileActivity = this.activity;
        Intrinsics.checkNotNullParameter(selectFileActivity, "this$0");
        ActivityBinding activityBinding = selectFileActivity.binding;
        if (activityBinding != null) {
            ((HorizontalScrollView) activityBinding.pathScroll).scrollTo(right - left, 0);
        } else {
            // An unset binding throws here.
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
    }
}
