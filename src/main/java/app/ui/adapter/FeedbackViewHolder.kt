package app.ui.adapter

import androidx.recyclerview.widget.RecyclerView
import app.binding.FeedbackItemBinding

/** A feedback row of FeedbackListAdapter: holds the row's binding. */
class FeedbackViewHolder(val binding: FeedbackItemBinding) : RecyclerView.ViewHolder(binding.root)
