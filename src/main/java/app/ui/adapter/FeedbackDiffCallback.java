/*
 * Tells DiffUtil how feedback items compare: items with the same id are the same item, and an item
 * is unchanged only when its message, images, time added and sub-data all match.
 */
package app.ui.adapter;

import kotlin.jvm.internal.Intrinsics;
import com.syradex.emu.logic.model.FeedbackListBean;
import androidx.recyclerview.widget.DiffUtil;

public final class FeedbackDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public final boolean areContentsTheSame(Object obj, Object obj2) {
        FeedbackListBean.FeedbackBean feedbackBean = (FeedbackListBean.FeedbackBean) obj;
        FeedbackListBean.FeedbackBean feedbackBean2 = (FeedbackListBean.FeedbackBean) obj2;
        Intrinsics.checkNotNullParameter(feedbackBean, "oldItem");
        Intrinsics.checkNotNullParameter(feedbackBean2, "newItem");
        // areEqual is null-safe, so two null fields count as equal. A difference in any one of the
        // four fields makes DiffUtil rebind the row.
        return Intrinsics.areEqual(feedbackBean.getMsg(), feedbackBean2.getMsg()) && Intrinsics.areEqual(feedbackBean.getImages(), feedbackBean2.getImages()) && Intrinsics.areEqual(feedbackBean.getAddtime(), feedbackBean2.getAddtime()) && Intrinsics.areEqual(feedbackBean.getSubdata(), feedbackBean2.getSubdata());
    }

    @Override
    public final boolean areItemsTheSame(Object obj, Object obj2) {
        FeedbackListBean.FeedbackBean feedbackBean = (FeedbackListBean.FeedbackBean) obj;
        FeedbackListBean.FeedbackBean feedbackBean2 = (FeedbackListBean.FeedbackBean) obj2;
        Intrinsics.checkNotNullParameter(feedbackBean, "oldItem");
        Intrinsics.checkNotNullParameter(feedbackBean2, "newItem");
        // Only the id is compared, so an item with the same id but a new message is rebound in
        // place rather than removed and inserted.
        return Intrinsics.areEqual(feedbackBean.getId(), feedbackBean2.getId());
    }
}
