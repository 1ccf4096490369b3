package binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import app.binding.MultiLayoutBinding;
import app.viewbinding.ActivityBinding;

import com.syradex.emu.R;

/**
 * View binding of feedback_list (layoutType 2): the bound title bar (toolbar), the pull-to-refresh
 * layout, the feedback list and the reply row (feedback_reply_layout) with its input
 * (feedback_reply_input) and send button (feedback_reply_send). The reply row and input are the
 * base's container and replyInput; replyLayout, replyEdit and inputText name the same views.
 */
public final class FeedbackListBinding extends ActivityBinding {
    public final MultiLayoutBinding toolbar;
    public final SwipeRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;
    public final LinearLayout replyLayout;
    public final EditText inputText;
    public final EditText replyEdit;
    public final TextView sendButton;

    public FeedbackListBinding(LinearLayout root, MultiLayoutBinding toolbar, SwipeRefreshLayout refreshLayout,
            RecyclerView recyclerView, LinearLayout replyLayout, EditText inputText, TextView sendButton) {
        super(root, 2, null, null, null, replyLayout, inputText);
        this.toolbar = toolbar;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.replyLayout = replyLayout;
        this.inputText = inputText;
        this.replyEdit = inputText;
        this.sendButton = sendButton;
    }

    @Override
    public LinearLayout getRoot() {
        return (LinearLayout) root;
    }

    public static FeedbackListBinding bind(View root) {
        return new FeedbackListBinding((LinearLayout) root, MultiLayoutBinding.bind(required(root, R.id.toolbar)),
                required(root, R.id.swipe_refresh), required(root, R.id.recycler_view),
                required(root, R.id.feedback_reply_layout), required(root, R.id.feedback_reply_input),
                required(root, R.id.feedback_reply_send));
    }

    /** Finds a required child view; a missing one raises the same error as the generated bindings. */
    private static <T extends View> T required(View root, int id) {
        T view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return view;
    }
}
