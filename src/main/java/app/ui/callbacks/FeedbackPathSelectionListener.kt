/*
 * Rebuilds the feedback screen's image thumbnails after the user picks images. Each pick is
 * validated, then thumbnails for already-selected paths are removed from the container. Each
 * picked path is then inflated as a thumbnail item with a close button. Views and the activity's
 * shared selectedPaths list are kept in step: every removed view drops its tag from the list, and
 * every added view appends its tag.
 */
package app.ui.callbacks

import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.viewbinding.ViewBindings
import app.callback.PathSelectionCallback
import app.helper.ActivityUtils
import app.util.AppUtil
import app.util2.DisplayUtils
import com.bumptech.glide.Glide
import com.syradex.emu.R
import com.syradex.emu.ui.activity.FeedbackActivity

// 反馈图片选择回调：校验选中数量 → 移除旧缩略图 → 添加新缩略图到布局
class FeedbackPathSelectionListener(
    private val addedPathList: List<String>,
    private val activity: FeedbackActivity,
    private val originalUris: ArrayList<String>,
) : PathSelectionCallback {
    override fun onPathsSelected(
        hasChanged: Boolean,
        paths: Array<String>,
    ) {
        // Nothing happens unless the selection changed, is non-empty and has one entry in
        // addedPathList for each path.
        if (!hasChanged) return
        if (paths.isEmpty()) return
        // Equal sizes are required because the loop below reads paths[i] and addedPathList[i] as a
        // pair.
        if (addedPathList.size != paths.size) return

        // 计算新增项，有新增时移除已有缩略图
        val allUris = activity.selectedPaths
        // Entries of selectedPaths not in originalUris. For example, selected [a, b, c] with
        // original [a] gives [b, c].
        val addedItems =
            allUris.mapNotNull { item ->
                if (!originalUris.contains(item)) item else null
            }

        if (addedItems.isNotEmpty()) {
            // Collects a snapshot with toList, so removing views below does not disturb the
            // sequence being read.
            val oldViews =
                AppUtil.childViews(activity.binding.container)
                    .filter { iv ->
                        allUris.contains(iv.tag)
                    }
                    .toList()
            for (view in oldViews) {
                activity.binding.container.removeView(view)
                // Drops the tag from selectedPaths along with its view, keeping the two in step.
                allUris.remove(view.tag)
            }
        }

        // 为每个选中的图片创建缩略图项 → 添加至 FlexBoxLayout
        for (index in paths.indices) {
            val binding = activity.binding
            // The image shown comes from paths, but the tag stored on the view and recorded in
            // selectedPaths comes from addedPathList.
            val compressedPath = paths[index]
            val tag = addedPathList[index]

            // 创建 FrameLayout 缩略图项
            val frameLayout =
                activity.inflater
                    .inflate(R.layout.layout_private_space_details_item, binding.container, false) as FrameLayout
            val params = frameLayout.layoutParams as ViewGroup.MarginLayoutParams
            // A 5 dp margin converted to pixels is applied on all four sides.
            val margin = DisplayUtils.googleAdsDpToPx(activity, 5f).toInt()
            params.setMargins(margin, margin, margin, margin)
            frameLayout.tag = tag

            // 查找关闭按钮与缩略图
            val closeView = ViewBindings.findChildViewById<ImageView>(frameLayout, R.id.close)
            val thumbnailView = ViewBindings.findChildViewById<ImageView>(frameLayout, R.id.thumbnail)
            // Both child views are required. The exception names the first missing ID, checking
            // close before thumbnail.
            if (closeView == null || thumbnailView == null) {
                val resourceName =
                    frameLayout.resources.getResourceName(
                        if (closeView == null) R.id.close else R.id.thumbnail,
                    )
                throw NullPointerException("Missing required view with ID: $resourceName")
            }

            // 设置缩略图
            Glide.with(ActivityUtils.getAppContext()).load(compressedPath).into(thumbnailView)

            // 设置关闭按钮点击事件
            closeView.setOnClickListener(ClickActionListener(1, activity, frameLayout, tag))

            // 添加至 FlexBoxLayout + 记录新增
            binding.container.addView(frameLayout)
            // Records the same tag set on the frame, so the close listener and selectedPaths refer
            // to one value.
            allUris.add(addedPathList[index])
        }
    }
}
