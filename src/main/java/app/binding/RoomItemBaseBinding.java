/*
 * Holds the views of one room row and the room shown there; subclasses implement setRoom to store
 * the bean in room and push its fields into these views.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.syradex.emu.logic.model.RoomListBean;

/** Base of the item_room binding: game logo, title, room id, the four player avatars, and the row that is tapped to join. */
public abstract class RoomItemBaseBinding extends ViewDataBinding {
    public final ImageView imageFour;

    public final ImageView imageOne;

    public final ImageView logoView;

    public final TextView titleView;

    public final TextView roomIdView;

    public final ImageView imageThree;

    public final ImageView imageTwo;

    public final View clickView;

    public RoomListBean.DataBean room;

    public RoomItemBaseBinding(View view, ImageView imageFour, ImageView imageOne, ImageView logoView,
            TextView titleView, TextView roomIdView, ImageView imageThree, ImageView imageTwo) {
        // Passes no binding component and zero observable fields, so the row watches no LiveData
        // or observables of its own.
        super(null, view, 0);
        this.imageFour = imageFour;
        this.imageOne = imageOne;
        this.logoView = logoView;
        this.titleView = titleView;
        this.roomIdView = roomIdView;
        this.imageThree = imageThree;
        this.imageTwo = imageTwo;
        // clickView is the row's root itself, so a listener set on it covers the whole row.
        this.clickView = view;
    }

    public abstract void setRoom(RoomListBean.DataBean room);
}
