/*
 * Tells DiffUtil how to compare gift entries. Two entries are the same item when their ids match,
 * and a row needs no rebind when status, logo, title and description all match.
 */
package app.ui.adapter;

import androidx.recyclerview.widget.DiffUtil;
import kotlin.jvm.internal.Intrinsics;

import com.syradex.emu.logic.model.GiftListBean;

public final class GiftDiffCallback
        extends DiffUtil.ItemCallback {

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        GiftListBean.TempBean.DataBean oldItem2
                = (GiftListBean.TempBean.DataBean) oldItem;
        GiftListBean.TempBean.DataBean newItem2
                = (GiftListBean.TempBean.DataBean) newItem;
        Intrinsics.checkNotNullParameter(oldItem2, "oldItem");
        Intrinsics.checkNotNullParameter(newItem2, "newItem");

        int status1 = oldItem2.getStatus();
        int status2 = newItem2.getStatus();
        // The int status is checked first; the string fields use null-safe equality, so two null
        // titles count as equal.
        return (status1 == status2) &&
                Intrinsics.areEqual(oldItem2.getLogo(), newItem2.getLogo()) &&
                Intrinsics.areEqual(oldItem2.getTitle(), newItem2.getTitle()) &&
                Intrinsics.areEqual(oldItem2.getDesc(), newItem2.getDesc());
    }

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        GiftListBean.TempBean.DataBean oldItem2
                = (GiftListBean.TempBean.DataBean) oldItem;
        GiftListBean.TempBean.DataBean newItem2
                = (GiftListBean.TempBean.DataBean) newItem;
        Intrinsics.checkNotNullParameter(oldItem2, "oldItem");
        Intrinsics.checkNotNullParameter(newItem2, "newItem");
        // Only the id decides identity, so an entry whose text changes keeps its row and is
        // rebound rather than removed and inserted again.
        return oldItem2.getId() == newItem2.getId();
    }
}
