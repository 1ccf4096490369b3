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

    // The row actions FeedbackListAdapter hands on. The icon and the star make the row's message (and
    // its position) the one the send button replies to; an image opens the image browser at that image.
    public final void iconOnClickListener(app.ui.adapter.FeedbackViewHolder holder) {
        replyTo(holder);
    }

    public final void collectOnClickListener(app.ui.adapter.FeedbackViewHolder holder) {
        replyTo(holder);
    }

    private void replyTo(app.ui.adapter.FeedbackViewHolder holder) {
        com.syradex.emu.logic.model.FeedbackListBean.FeedbackBean feedback = holder.getBinding().feedback;
        if (feedback != null) {
            activity.setFeedbackId(feedback.getId());
            // the row the reply answer adds the sent reply to (FeedbackActionHandler reads page)
            activity.page = holder.getBindingAdapterPosition();
        }
    }

    public final void imageOnClickListener(java.util.List images, int index) {
        android.os.Bundle bundle = new android.os.Bundle();
        bundle.putStringArrayList("urlList", new java.util.ArrayList<String>(images));
        bundle.putInt("currentPosition", index);
        activity.startActivity(new android.content.Intent(activity, com.syradex.emu.ui.activity.ImageBrowseActivity.class).putExtra("bundle", bundle));
    }
}
