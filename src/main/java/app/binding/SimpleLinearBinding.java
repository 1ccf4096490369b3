/*
 * Wraps a LinearLayout and one child view, tagged with a type the caller chooses. inflate builds
 * the type 1 form from the room game list layout.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class SimpleLinearBinding implements ViewBinding {
    public final int type;
    public final LinearLayout layout;
    public final View view;

    public SimpleLinearBinding(LinearLayout layout, View simpleItem, int type) {
        this.type = type;
        this.layout = layout;
        this.view = simpleItem;
    }

    public final LinearLayout getLayout() {
        return layout;
    }

    @Override
    public final View getRoot() {
        // Returns the layout whatever the type is.
        switch (type) {
            default:
                return layout;
        }
    }

    /** Inflates the room sheet's game list (dialog_room_game_list): the list is the view. RoomBottomSheet. */
    public static SimpleLinearBinding inflate(android.view.LayoutInflater inflater) {
        // With a null parent, the root's layout params from the XML are not applied until a parent
        // adds the view.
        View root = inflater.inflate(com.syradex.emu.R.layout.dialog_room_game_list, null, false);
        View list = androidx.viewbinding.ViewBindings.findChildViewById(root, com.syradex.emu.R.id.room_game_list);
        // Fails at inflation when the list id is missing.
        if (list == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(com.syradex.emu.R.id.room_game_list)));
        }
        return new SimpleLinearBinding((LinearLayout) root, list, 1);
    }
}
