package app.ui.callbacks;

import com.syradex.emu.ui.activity.FeedbackListActivity;

/**
 * Only stores the activity and has no behaviour of its own.
 */
public final class FeedbackListHolder {
    public final FeedbackListActivity activity;

    public FeedbackListHolder(FeedbackListActivity feedbackListActivity) {
        this.activity = feedbackListActivity;
    }
}
