/*
 * Handles clicks for CopyTextDialog: action 0 copies the dialog's contentText to the system
 * clipboard and shows a toast saying the redemption code was copied, and any other action
 * dismisses the dialog.
 */
package app.dialog;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;

import com.syradex.emu.MyApplication;

import app.helper.ActivityUtils;
import app.toast.ToastUtils;
import kotlin.jvm.internal.Intrinsics;
import app.util2.AesEncryptor;
import app.util2.AppUtils;

public final class CopyCodeClickListener implements View.OnClickListener {

  public final int action;

  public final CopyTextDialog owner;

  public CopyCodeClickListener(CopyTextDialog owner, int action) {
    this.action = action;
    this.owner = owner;
  }

  public final void onClick(View view) {
    switch(action) {
      case 0:
        Intrinsics.checkNotNullParameter(owner, "this$0");
        String code = owner.contentText;
        // With no text to copy, the click does nothing and no toast appears.
        if(code != null) {
          ClipboardManager clipboardManager = owner.clipboardManager;
          if(clipboardManager != null) {
            // The clip is labelled 兑换码 (redemption code); a null clipboardManager throws
            // UninitializedPropertyAccessException instead.
            clipboardManager.setPrimaryClip(ClipData.newPlainText("兑换码", code));
            AesEncryptor cipher = AppUtils.cipher;
            // On the main thread the toast is shown directly; otherwise it is posted through the
            // main Handler.
            if(AppUtils.isOnMainThread()) {
              MyApplication instance = MyApplication.instance;
              ToastUtils.show("兑换码已复制到粘贴板", 0);
            } else {
              MyApplication instance = MyApplication.instance;
              ToastUtils.postToast("兑换码已复制到粘贴板", 2, ActivityUtils.getMainHandler());
            }
          } else {
            Intrinsics.throwUninitializedPropertyAccessException("mClipboardManager");
            throw null;
          }
        }
        break;
      default:
        Intrinsics.checkNotNullParameter(owner, "this$0");
        owner.dismiss();
        break;
    }
  }
}
