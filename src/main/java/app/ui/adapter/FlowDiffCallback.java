/*
 * Tells DiffUtil that no old and new FlowBean.DataBean entries ever match. Both checks return
 * false after null-checking their arguments, so each refreshed list is diffed as the removal of
 * every old row and the insertion of every new one.
 */
package app.ui.adapter;

import com.syradex.emu.logic.model.FlowBean;

import androidx.recyclerview.widget.DiffUtil;
import kotlin.jvm.internal.Intrinsics;

public final class FlowDiffCallback extends DiffUtil.ItemCallback {
    @Override // app.diff.CoroutineAwait
    public final boolean areItemsTheSame(Object obj, Object obj2) {
        FlowBean.DataBean oldItem = (FlowBean.DataBean) obj;
        FlowBean.DataBean newItem = (FlowBean.DataBean) obj2;
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return false;
    }

    @Override // app.diff.CoroutineAwait
    public final boolean areContentsTheSame(Object obj, Object obj2) {
        FlowBean.DataBean oldItem = (FlowBean.DataBean) obj;
        FlowBean.DataBean newItem = (FlowBean.DataBean) obj2;
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return false;
    }
}
