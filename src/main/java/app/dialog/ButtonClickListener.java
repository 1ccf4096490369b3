/*
 * Handles the two buttons of InputDialog: action 0 dismisses the dialog, and any other action
 * passes the dialog and the current text of its input field to the dialog's listener.
 */
package app.dialog;

import android.view.View;
import android.widget.EditText;

import kotlin.jvm.internal.Intrinsics;

// 添加点击事件处理
public final class ButtonClickListener implements View.OnClickListener {

  public final int action;

  public final InputDialog owner;

  public ButtonClickListener(InputDialog owner, int action) {
    this.action = action;
    this.owner = owner;
  }

  public final void onClick(View view) {
    switch(action) {
      case 0:
        Intrinsics.checkNotNullParameter(owner, "this$0");
        owner.dismiss();
        break;

      default:
        Intrinsics.checkNotNullParameter(owner, "this$0");
        EditText inputField = owner.inputField;
        if(inputField != null) {
          String text = inputField.getText().toString();
          // The dialog is not dismissed here; the listener receives the dialog and can close it
          // itself.
          owner.listener.invoke(owner, text);
        } else {
          Intrinsics.throwUninitializedPropertyAccessException("mInputET");
          throw null;
        }
        break;
    }
  }
}
