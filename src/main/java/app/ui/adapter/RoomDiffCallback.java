/*
 * Tells DiffUtil how RoomListAdapter's RoomListBean.DataBean rows change. Two items are the same
 * room when their room ids are equal. Their contents are the same when game logo, title, room id
 * and logo are equal, and the roominfo lists are equal either as whole lists or by size and each
 * entry's logo.
 */
package app.ui.adapter;

import com.syradex.emu.logic.model.RoomListBean;

import java.util.List;

import androidx.recyclerview.widget.DiffUtil;
import kotlin.jvm.internal.Intrinsics;

public final class RoomDiffCallback extends DiffUtil.ItemCallback {

    @Override
    public final boolean areContentsTheSame(Object o, Object o2) {
        RoomListBean.DataBean oldItem = (RoomListBean.DataBean) o;
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        RoomListBean.DataBean newItem = (RoomListBean.DataBean) o2;
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Any mismatch in game logo, title, room id or logo falls through to the final return
        // false.
        if (Intrinsics.areEqual(oldItem.getGamelogo(), newItem.getGamelogo())) {
            if (Intrinsics.areEqual(oldItem.getTitle(), newItem.getTitle())) {
                if (Intrinsics.areEqual(oldItem.getRoomid(), newItem.getRoomid())) {
                    if (Intrinsics.areEqual(oldItem.getLogo(), newItem.getLogo())) {
                        if (Intrinsics.areEqual(oldItem.getRoominfo(), newItem.getRoominfo())) {
                            return true;
                        }
                        // Reached when the roominfo lists are not equal as lists. They still count
                        // as the same when they have the same size and equal logos at each index.
                        // For example, two 2-entry lists that differ only in other entry fields
                        // return true, and the row is not rebound.
                        List roominfo = oldItem.getRoominfo();
                        Integer size = roominfo != null ? Integer.valueOf(roominfo.size()) : null;
                        List newRoomInfo = newItem.getRoominfo();
                        // A null list against an empty list gives null against 0, which is
                        // unequal. Two null lists already returned true above, so past this check
                        // both lists are non-null.
                        if (Intrinsics.areEqual(size, newRoomInfo != null ? Integer.valueOf(newRoomInfo.size()) : null)) {
                            int roomInfoSize = oldItem.getRoominfo().size();
                            int index = 0;
                            while (index < roomInfoSize) {
                                RoomListBean.DataBean.RoominfoBean infoBean = (RoomListBean.DataBean.RoominfoBean) oldItem.getRoominfo().get(index);
                                if (Intrinsics.areEqual(infoBean.getLogo(), ((RoomListBean.DataBean.RoominfoBean) newItem.getRoominfo().get(index)).getLogo())) {
                                    ++index;
                                    continue;
                                }

                                // Stops at the first index whose logos differ.
                                return false;
                            }
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    @Override
    public final boolean areItemsTheSame(Object s1, Object s2) {
        RoomListBean.DataBean oldItem = (RoomListBean.DataBean) s1;
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        RoomListBean.DataBean newItem = (RoomListBean.DataBean) s2;
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Null room ids compare equal, so two rooms without an id count as the same item.
        return Intrinsics.areEqual(oldItem.getRoomid(), newItem.getRoomid());
    }

}
