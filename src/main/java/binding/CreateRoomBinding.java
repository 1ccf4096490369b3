package binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.MultiLayoutBinding;
import app.viewbinding.ActivityBinding;

/**
 * View binding of activity_create_room (layoutType 1): the game label, the game pick button, the
 * second label (name), the room list, the start button (start_button) and the bound title bar.
 */
public final class CreateRoomBinding extends ActivityBinding {
    public final TextView gameLabel;
    public final View pickButton;
    public final TextView nameText;
    public final View roomList;
    public final View startButton;
    public final MultiLayoutBinding titleBar;

    public CreateRoomBinding(LinearLayout root, TextView gameLabel, ImageView pickButton, TextView nameText,
            RecyclerView roomList, TextView startButton, MultiLayoutBinding titleBar, int layoutType) {
        super(root, layoutType, null, null, null, null, null);
        this.gameLabel = gameLabel;
        this.pickButton = pickButton;
        this.nameText = nameText;
        this.roomList = roomList;
        this.startButton = startButton;
        this.titleBar = titleBar;
    }

    @Override
    public LinearLayout getRoot() {
        return (LinearLayout) root;
    }
}
