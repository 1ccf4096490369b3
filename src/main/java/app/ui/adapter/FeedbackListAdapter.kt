/*
 * Shows a paged list of feedback messages, each row inflated from FeedbackItemBinding. Icon and
 * star clicks are wired once per holder, while image clicks are rewired on every bind. Binding
 * spreads the message's semicolon-separated image string over three thumbnail slots, fills a
 * nested reply list from subdata, and ends by pushing the message into the data binding.
 */
package app.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.FeedbackItemBinding
import app.ui.callbacks.FeedbackListHolder
import app.util2.DisplayUtils
import app.util2.ImageLoaderHelper
import com.syradex.emu.R
import com.syradex.emu.logic.model.FeedbackListBean
import androidx.paging.PagingDataAdapter

/**
 * Binds [FeedbackListBean.FeedbackBean] messages to the [FeedbackItemBinding] layout.
 *
 * Each message shows up to three image thumbnails and a nested
 * [FeedbackListChatRecordAdapter] that renders the reply records.
 *
 * @param mContext used to inflate layouts and resolve resources
 * @param listener receives click events from the item views
 */
class FeedbackListAdapter(
    val mContext: Context,
    val listener: FeedbackListHolder
) : PagingDataAdapter<FeedbackListBean.FeedbackBean, RecyclerView.ViewHolder>(
    FeedbackDiffCallback() as androidx.recyclerview.widget.DiffUtil.ItemCallback<FeedbackListBean.FeedbackBean>
) {

    val inflater = LayoutInflater.from(mContext)
    val defaultText = mContext.resources.getString(R.string.default_text_icon)
    val padding =
        DisplayUtils.dpToPx(mContext, 5f).toInt()

    /**
     * Icon and star listeners are set here rather than in onBindViewHolder, so they are created
     * once per holder and hand over the holder itself instead of a captured item.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val dataBinding = FeedbackItemBinding.inflate(inflater, parent, false)
        return FeedbackViewHolder(dataBinding).apply {
            binding.appImage.setOnClickListener { listener.iconOnClickListener(this) }
            binding.starBtn.setOnClickListener { listener.collectOnClickListener(this) }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as FeedbackViewHolder).apply {
            getItem(position)?.let { item ->
                binding.apply {
                    // show up to three image thumbnails
                    if (item.images != null && item.images.isNotEmpty()) {
                        // All three slots are reset first because a recycled row may still show
                        // images from an earlier message; slots left without a URL stay INVISIBLE
                        // and keep their space. For "a.jpg;b.jpg" the split gives two entries, so
                        // slots one and two become VISIBLE and slot three stays INVISIBLE; entries
                        // past index 2 are ignored by the when.
                        itemFeedbackIVOne.visibility = View.INVISIBLE
                        itemFeedbackIVTwo.visibility = View.INVISIBLE
                        itemFeedbackIVThree.visibility = View.INVISIBLE
                        val imagesList = item.images.split(";")
                        imagesList.forEachIndexed { index, url ->
                            when (index) {
                                0 -> {
                                    itemFeedbackIVOne.visibility = View.VISIBLE
                                    ImageLoaderHelper.instance.loadThumbnail(url, itemFeedbackIVOne)
                                    // The listener receives every URL of the message along with
                                    // the index that was tapped.
                                    itemFeedbackIVOne.setOnClickListener {
                                        listener.imageOnClickListener(imagesList, index)
                                    }
                                }

                                1 -> {
                                    itemFeedbackIVTwo.visibility = View.VISIBLE
                                    ImageLoaderHelper.instance.loadThumbnail(url, itemFeedbackIVTwo)
                                    itemFeedbackIVTwo.setOnClickListener {
                                        listener.imageOnClickListener(imagesList, index)
                                    }
                                }

                                2 -> {
                                    itemFeedbackIVThree.visibility = View.VISIBLE
                                    ImageLoaderHelper.instance.loadThumbnail(url, itemFeedbackIVThree)
                                    itemFeedbackIVThree.setOnClickListener {
                                        listener.imageOnClickListener(imagesList, index)
                                    }
                                }
                            }
                        }
                    } else {
                        // With no images the slots are GONE, so they take no space in the row.
                        itemFeedbackIVOne.visibility = View.GONE
                        itemFeedbackIVTwo.visibility = View.GONE
                        itemFeedbackIVThree.visibility = View.GONE
                    }
                    // create the nested reply list on first bind
                    if (item.subdata.isNotEmpty()) {
                        imagesList.visibility = View.VISIBLE
                        // The nested adapter and layout manager are built only the first time this
                        // holder shows replies and are kept across recycling; later binds only
                        // submit the new subdata list.
                        if (imagesList.adapter == null) {
                            imagesList.layoutManager =
                                LinearLayoutManager(mContext)
                            imagesList.adapter = FeedbackListChatRecordAdapter(this@FeedbackListAdapter)
                        }
                        (imagesList.adapter as FeedbackListChatRecordAdapter).submitList(item.subdata)
                    } else {
                        imagesList.visibility = View.GONE
                    }
                    setFeedback(item)
                    // Applies the binding set by setFeedback now rather than on the next frame, so
                    // the row has its content before RecyclerView measures it.
                    executePendingBindings()
                }
            }
        }
    }

}
