/*
 * Asks the user for a line of text. onCreate binds the EditText and wires one button to dismiss
 * and the other to pass the text to listener, and onStart clears the field each time the dialog is
 * shown.
 */
package app.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import com.syradex.emu.ui.activity.PersonalInfoActivity;

import app.callback.ExitOnClickListener;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import app.util2.DisplayUtils;

public final class InputDialog extends Dialog {

  public final Function2 listener;
  /**
   * Set in onCreate; onStart, which Dialog runs after onCreate, throws
   * UninitializedPropertyAccessException if it is still unset.
   */
  public EditText inputField;

  public InputDialog(PersonalInfoActivity context, ExitOnClickListener listener) {
    super(context, 2131756121);
    Intrinsics.checkNotNullParameter(context, "context");
    this.listener = listener;
  }

  public final void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    setContentView(2131427407);
    Window window = this.getWindow();
    if(window != null) {
      window.setLayout(DisplayUtils.dialogWidth, -2);
    }

    View inputView = this.findViewById(2131230947);
    Intrinsics.checkNotNullExpressionValue(inputView, "findViewById(...)");
    // The view with id 2131230947 must be an EditText, or this cast throws ClassCastException.
    inputField = (EditText)inputView;
    this.findViewById(2131230946).setOnClickListener(new ButtonClickListener(this, 0));
    this.findViewById(2131230948).setOnClickListener(new ButtonClickListener(this, 1));
  }

  public final void onStart() {
    super.onStart();
    TextView inputText = this.inputField;
    if (inputText != null) {
      inputText.setText("");
    } else {
      Intrinsics.throwUninitializedPropertyAccessException("mInputET");
      throw null;
    }
  }
}
