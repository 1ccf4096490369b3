/*
 * Lists the replies under one feedback message as plain text rows built in code, with no layout
 * file. Each row's TextView takes its context and padding from the owning FeedbackListAdapter when
 * the row is created. ListAdapter diffs each new list against the old one through RecordDiff:
 * records match by id and are redrawn only when the beans are unequal.
 */
package app.ui.adapter

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.syradex.emu.logic.model.FeedbackListBean

/**
 * The replies under one feedback message (its subdata): one line per record, the sender then the
 * message. The owner gives the context and padding.
 */
class FeedbackListChatRecordAdapter(val owner: FeedbackListAdapter) :
    ListAdapter<FeedbackListBean.FeedbackBean, FeedbackListChatRecordAdapter.RecordHolder>(RecordDiff) {

    class RecordHolder(val text: TextView) : RecyclerView.ViewHolder(text)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecordHolder {
        val text = TextView(owner.mContext)
        text.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        text.setPadding(owner.padding, owner.padding, owner.padding, owner.padding)
        return RecordHolder(text)
    }

    override fun onBindViewHolder(holder: RecordHolder, position: Int) {
        val record = getItem(position)
        // Sender and message are joined by a full-width colon, e.g. username "a" and msg "hi" give
        // "a：hi".
        holder.text.text = record.username + "：" + record.msg
    }

    object RecordDiff : DiffUtil.ItemCallback<FeedbackListBean.FeedbackBean>() {
        override fun areItemsTheSame(oldItem: FeedbackListBean.FeedbackBean, newItem: FeedbackListBean.FeedbackBean) = oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: FeedbackListBean.FeedbackBean, newItem: FeedbackListBean.FeedbackBean) = oldItem == newItem
    }
}
