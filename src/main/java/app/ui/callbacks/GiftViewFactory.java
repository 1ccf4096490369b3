/*
 * Builds one of two objects for GiftActivity, chosen by the id given at construction. Id 0
 * inflates the gift layout and wraps it in a GiftLayoutBinding, and any other id creates a
 * CopyTextDialog for the activity. invoke only delegates to create.
 */
package app.ui.callbacks;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import kotlin.jvm.internal.Lambda;
import app.binding.GiftLayoutBinding;
import app.binding.MultiLayoutBinding;
import app.dialog.CopyTextDialog;
import kotlin.jvm.functions.Function0;
import app.ui.view.ViewFinder;

import com.syradex.emu.R;
import com.syradex.emu.ui.activity.GiftActivity;

public final class GiftViewFactory extends Lambda implements Function0 {
    public final GiftActivity activity;
    public final int id;

    public GiftViewFactory(GiftActivity giftActivity, int id) {
        super(0);
        this.id = id;
        this.activity = giftActivity;
    }

    // Function0's name for create().
    public final Object invoke() {
        return create();
    }

    public final Object create() {
        int id = this.id;
        Activity activity = this.activity;
        switch (id) {
            case 0:
                // Inflated with no parent and without attaching, so the caller decides where the
                // root goes; the root is cast to LinearLayout when the binding is built.
                View layout = activity.getLayoutInflater().inflate(R.layout.activity_gift, null, false);
                // missingId is advanced before each lookup, so the exception names the first view
                // not found. For example, if the recycler view exists but gift_swipe_layout does
                // not, the message names gift_swipe_layout.
                int missingId = R.id.gift_recyclerview;
                RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(layout, R.id.gift_recyclerview);
                if (recyclerView != null) {
                    missingId = R.id.gift_swipe_layout;
                    SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewFinder.findChildViewById(layout, R.id.gift_swipe_layout);
                    if (swipeRefreshLayout != null) {
                        missingId = R.id.gift_title;
                        View titleView = ViewFinder.findChildViewById(layout, R.id.gift_title);
                        if (titleView != null) {
                            // The title view is itself wrapped through MultiLayoutBinding.bind
                            // rather than stored as a plain view.
                            return new GiftLayoutBinding((LinearLayout) layout, recyclerView, swipeRefreshLayout, MultiLayoutBinding.bind(titleView));
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(layout.getResources().getResourceName(missingId)));
            default:
                return new CopyTextDialog(activity);
        }
    }
}
