/*
 * Handles two kinds of click on a feedback row, chosen by the action code given at construction.
 * Both read the row's feedback id from the adapter at the holder's current binding position and
 * reach the FeedbackListActivity through the adapter's listener. Action 0 points the activity's
 * delete dialog at that id and shows it. Any other code records the id and position as the reply
 * target, shows the reply bar, focuses its text box and opens the soft keyboard.
 */
package app.ui.adapter;

import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.f2_2;

import app.dialog.FeedbackDialog;
import app.ui.callbacks.FeedbackListHolder;
import app.util.Intrinsics;
import com.syradex.emu.logic.model.FeedbackListBean;
import com.syradex.emu.ui.activity.FeedbackListActivity;
import activitybinding.FeedbackListBinding;
import paging.ConfirmDeleteListener;

public final class FeedbackClickListener implements android.view.View.OnClickListener {

    public final int action;
    public final FeedbackListAdapter owner;
    public final FeedbackViewHolder holder;

    public FeedbackClickListener(FeedbackListAdapter feedbackListAdapter, FeedbackViewHolder feedbackViewHolder, int i) {
        this.action = i;
        this.owner = feedbackListAdapter;
        this.holder = feedbackViewHolder;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        f2_2 holder = this.holder;
        FeedbackListAdapter owner = this.owner;
        // Only 0 is matched, so every other value takes the reply path.
        switch (action) {
            case 0: {
                Intrinsics.p(owner, "this$0");
                Intrinsics.p(holder, "$holder");
                // The position is read at click time, not bind time, so it follows moves made
                // since the row was bound. n fails if getItem gives null at that position.
                Object item = owner.getItem(holder.getBindingAdapterPosition());
                Intrinsics.n(item);
                String id = ((FeedbackListBean.FeedbackBean) item).getId();
                FeedbackListHolder callback = owner.listener;
                callback.getClass();
                Intrinsics.p(id, "id");
                // The dialog's listener is set before show, so confirming acts on this row's id
                // rather than on one chosen by an earlier click.
                FeedbackListActivity activity = callback.activity;
                ((FeedbackDialog) activity.deleteDialog.getValue()).listener = new ConfirmDeleteListener(activity, 3, id);
                ((FeedbackDialog) activity.deleteDialog.getValue()).show();
                return;
            }
            default: {
                Intrinsics.p(owner, "this$0");
                Intrinsics.p(holder, "$holder");
                Object item = owner.getItem(holder.getBindingAdapterPosition());
                Intrinsics.n(item);
                String id = ((FeedbackListBean.FeedbackBean) item).getId();
                // The position is saved with the id so the activity knows which row a sent reply
                // belongs to.
                int bindingAdapterPosition = holder.getBindingAdapterPosition();
                FeedbackListHolder callback = owner.listener;
                callback.getClass();
                Intrinsics.p(id, "id");
                FeedbackListActivity activity = callback.activity;
                activity.replyId = id;
                activity.replyPosition = bindingAdapterPosition;
                FeedbackListBinding binding = activity.mBinding;
                // mBinding and mInputMethodManager are checked before each use; a null one throws
                // through G, with the field's name.
                if (binding == null) {
                    Intrinsics.G("mBinding");
                    throw null;
                }
                ((LinearLayout) binding.replyLayout).setVisibility(0);
                FeedbackListBinding binding2 = activity.mBinding;
                if (binding2 == null) {
                    Intrinsics.G("mBinding");
                    throw null;
                }
                ((EditText) binding2.replyEdit).requestFocus();
                InputMethodManager inputMethodManager = activity.mInputMethodManager;
                if (inputMethodManager == null) {
                    Intrinsics.G("mInputMethodManager");
                    throw null;
                }
                FeedbackListBinding binding3 = activity.mBinding;
                if (binding3 == null) {
                    Intrinsics.G("mBinding");
                    throw null;
                }
                // The keyboard is requested after requestFocus so it opens for the reply box that
                // now holds focus; flag 0 asks for no extra behavior.
                inputMethodManager.showSoftInput((EditText) binding3.replyEdit, 0);
                return;
            }
        }
    }
}
