/*
 * DiffUtil rules for tags: the same id means the same tag, and a tag is unchanged only when its
 * title and color both match.
 */
package app.ui.adapter;

import kotlin.jvm.internal.Intrinsics;
import com.syradex.emu.logic.model.ModelGameBean;
import androidx.recyclerview.widget.DiffUtil;

public final class TagDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public final boolean areContentsTheSame(Object obj, Object obj2) {
        ModelGameBean.TagBean tagBean = (ModelGameBean.TagBean) obj;
        ModelGameBean.TagBean tagBean2 = (ModelGameBean.TagBean) obj2;
        Intrinsics.checkNotNullParameter(tagBean, "oldItem");
        Intrinsics.checkNotNullParameter(tagBean2, "newItem");
        // areEqual is null-safe, so a null title or color on both sides counts as a match.
        return Intrinsics.areEqual(tagBean.getTitle(), tagBean2.getTitle()) && Intrinsics.areEqual(tagBean.getColor(), tagBean2.getColor());
    }

    @Override
    public final boolean areItemsTheSame(Object obj, Object obj2) {
        ModelGameBean.TagBean tagBean = (ModelGameBean.TagBean) obj;
        ModelGameBean.TagBean tagBean2 = (ModelGameBean.TagBean) obj2;
        Intrinsics.checkNotNullParameter(tagBean, "oldItem");
        Intrinsics.checkNotNullParameter(tagBean2, "newItem");
        // Only ids are compared, so a tag whose title or color changed keeps its row and is
        // rebound in place.
        return tagBean.getId() == tagBean2.getId();
    }
}
