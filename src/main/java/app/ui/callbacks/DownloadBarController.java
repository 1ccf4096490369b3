/*
 * Shows the operation bar of the download management screen only while the given count is
 * positive, and hides it otherwise. The activity's binding is read at call time, so calls made
 * before it is set throw.
 */
package app.ui.callbacks;

import android.view.View;

import app.binding.DownloadManagementBinding;
import kotlin.jvm.internal.Intrinsics;
import com.syradex.emu.ui.activity.DownloadManagementActivity;

public final class DownloadBarController {
    public final DownloadManagementActivity activity;

    public DownloadBarController(DownloadManagementActivity downloadManagementActivity) {
        this.activity = downloadManagementActivity;
    }

    public final void setOperationBarVisible(int count) {
        DownloadManagementBinding downloadManagementBinding = this.activity.binding;
        if (downloadManagementBinding != null) {
            View view = downloadManagementBinding.operationBar;
            Intrinsics.checkNotNullExpressionValue(view, "downloadManagementOperationBar");
            // 0 is VISIBLE and 8 is GONE; e.g. count 3 shows the bar, while 0 or a negative count
            // hides it and frees its layout space.
            view.setVisibility(count > 0 ? 0 : 8);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
    }
}
