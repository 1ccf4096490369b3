/*
 * Handles a click on one of LoadingDialog2's buttons, with the branch chosen by the action code
 * given at construction. Action 0 only dismisses the dialog. Any other value works on the dialog's
 * downloadUrl and savePath: an empty URL dismisses the dialog and shows an error toast; a status
 * of 1, 2, 3 or 6 from DownloadManager2.getStatus pauses the dialog's downloadId through the
 * shared FileDownloader; any other status passes a fresh DownloadInfo to e_2.g.
 */
package app.dialog;

import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.e_2;
import com.syradex.emu.logic.model.DownloadInfo;

import app.helper.ActivityUtils;
import app.queue.DownloadManager2;
import app.queue.DownloadManagerHolder;
import app.util2.AppDownloadListener;
import app.util2.AppUtils;
import app.toast.ToastUtils;

public final class DialogButtonListener implements View.OnClickListener {
    public final int action;
    public final LoadingDialog2 dialog;

    public DialogButtonListener(LoadingDialog2 dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (this.action) {
            case 0: {
                this.dialog.dismiss();
                return;
            }
            default: {
                String str = dialog.downloadUrl;
                boolean wasEmpty = TextUtils.isEmpty(str);
                if(wasEmpty) {
                    dialog.dismiss();
                    // Toasts must be shown from the main thread, so off it the message is posted
                    // through the main Handler instead.
                    if (AppUtils.isOnMainThread()) {
                        ToastUtils.show("下载地址出错，请稍后再试！", 0);
                    } else {
                        ToastUtils.postToast("下载地址出错，请稍后再试！", 2, ActivityUtils.getMainHandler());
                    }
                } else {
                    com.liulishuo.filedownloader.FileDownloader instance = DownloadManagerHolder.instance;
                    byte status = DownloadManager2.getStatus(str, dialog.savePath);
                    boolean cond = status == 1 || status == 2
                            || status == 3 || status == 6;
                    if (!cond) {
                        // The DownloadInfo carries this app's own package name, not one taken from
                        // the dialog.
                        DownloadInfo info = new DownloadInfo();
                        info.setPackageName(ActivityUtils.getAppContext().getPackageName());
                        info.setSavePath(dialog.savePath);
                        info.setDownurl(str);
                        e_2.g(
                                str, dialog.savePath, new AppDownloadListener(1, info));
                    } else if (dialog.downloadId != -1) {
                        instance.pause(dialog.downloadId);
                    }
                }
                return;
            }
        }
    }
}
