/*
 * Handles FeedbackDialog's buttons: action 0 dismisses the dialog, and any other action calls the
 * dialog's listener with the dialog when one is set.
 */
package app.dialog;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FeedbackClickListener implements View.OnClickListener {

  public final int action;

  public final FeedbackDialog owner;

  public FeedbackClickListener(FeedbackDialog owner, int action) {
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
        Function1 listener = owner.listener;
        // Without a listener the click is ignored and the dialog stays open.
        if(listener != null) {
          listener.invoke(owner);
          break;
        }
    }
  }
}
