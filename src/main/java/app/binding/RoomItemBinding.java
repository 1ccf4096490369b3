/*
 * Binds a room entry to a list row. setRoom stores the bean and sets dirty bit 1, and
 * executeBindings writes the title and a room-number label into views held by RoomItemBaseBinding.
 * It also passes the game logo, the logo view and 10.0F to c_2.q. The constructor sets bit 2 so
 * that the first pass runs before any room is set. Other mapped views are passed to the base class
 * without being bound here.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import kotlin.jvm.internal.Intrinsics;

import app.util2.ImageLoaderHelper;
import com.syradex.emu.logic.model.RoomListBean;
import com.bumptech.glide.c_2;

public final class RoomItemBinding extends RoomItemBaseBinding {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        SparseIntArray array = new SparseIntArray();
        sViewsWithIds = array;
        // Five view ids fill slots 4 to 8; slots 0 to 3 are the root, the logo, the title and the
        // room-id views.
        array.put(2131232188, 4);
        array.put(2131232042, 5);
        array.put(2131232450, 6);
        array.put(2131232419, 7);
        array.put(2131231113, 8);
    }

    public RoomItemBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 9, null, sViewsWithIds));
    }

    // Maps the layout's views once and hands them to the base binding.
    private RoomItemBinding(View root, Object[] bindings) {
        // Arguments follow the base constructor's order, so slots 8, 5, 1, 2, 3, 7 and 6 go to its
        // parameters in that sequence.
        super(root,
            (ImageView) bindings[8],
            (ImageView) bindings[5],
            (ImageView) bindings[1],
            (TextView) bindings[2],
            (TextView) bindings[3],
            (ImageView) bindings[7],
            (ImageView) bindings[6]);
        // Checks the view type; the view itself is not kept.
        ConstraintLayout layout = (ConstraintLayout) bindings[4];
        ConstraintLayout content = (ConstraintLayout) bindings[0];
        content.setTag(null);
        this.logoView.setTag(null);
        this.titleView.setTag(null);
        this.roomIdView.setTag(null);
        root.setTag(2131230997, this);
        synchronized(this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized(this) {
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        RoomListBean.DataBean room = this.room;
        String roomId = null;
        long bitVal = flags & 3L;
        String titleText;
        String labelText;
        String logoUrl;
        if (bitVal != 0L) {
            if (room != null) {
                logoUrl = room.getGamelogo();
                titleText = room.getTitle();
                roomId = room.getRoomid();
            } else {
                logoUrl = null;
                titleText = null;
            }
            // The label is the fixed prefix followed by the room id, so an id of "1024" gives the
            // prefix then 1024. When room is null, roomId stays null and Java string concatenation
            // renders it as the text null after the prefix.
            labelText = Intrinsics.stringPlus("房间号：", roomId);
        } else {
            logoUrl = null;
            labelText = null;
            titleText = null;
        }
        if (bitVal != 0L) {
            // The logo, title and label are written only when bit 1 or bit 2 was pending.
            c_2.q(10.0F, this.logoView, logoUrl);
            TextViewBindingAdapter.setText(this.titleView, titleText);
            TextViewBindingAdapter.setText(this.roomIdView, labelText);
        }
    }

    @Override
    public final void setRoom(RoomListBean.DataBean room) {
        this.room = room;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }
        notifyChange();
        requestRebind();
    }
}
