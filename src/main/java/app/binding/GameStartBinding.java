package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/** View binding of dialog_game_start: close icon (header_icon), detail link (detail_layout), list frame (game_start_frame), key-setting image (game_start_cover), game name (name), action row (game_start_actions), the list and the start button. Built by androidx.lifecycle.i_2 kind 21 (as binding.StartGameBinding). */
public class GameStartBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView closeButton;
    public final TextView detailButton;
    public final FrameLayout listContainer;
    public final ImageView keySettingButton;
    public final TextView titleText;
    public final LinearLayout actionsLayout;
    public final RecyclerView recyclerView;
    public final ImageView startButton;

    public GameStartBinding(ConstraintLayout root, ImageView closeButton, TextView detailButton, FrameLayout listContainer, ImageView keySettingButton, TextView titleText, LinearLayout actionsLayout, RecyclerView recyclerView, ImageView startButton) {
        this.root = root;
        this.closeButton = closeButton;
        this.detailButton = detailButton;
        this.listContainer = listContainer;
        this.keySettingButton = keySettingButton;
        this.titleText = titleText;
        this.actionsLayout = actionsLayout;
        this.recyclerView = recyclerView;
        this.startButton = startButton;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
