/*
 * Subclass of app.binding.GameStartBinding that adds no members; its constructor hands the
 * game-start dialog's views to the superclass.
 */
package binding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import app.binding.GameStartBinding;

/** The name under which androidx.lifecycle.i_2 kind 21 builds the GameStartBinding of dialog_game_start. */
public final class StartGameBinding extends GameStartBinding {
    public StartGameBinding(ConstraintLayout root, ImageView closeButton, TextView detailButton, FrameLayout listContainer, ImageView keySettingButton, TextView titleText, LinearLayout actionsLayout, RecyclerView recyclerView, ImageView startButton) {
        // All nine views are passed in the order received; the superclass's parameter order
        // decides which field gets each one.
        super(root, closeButton, detailButton, listContainer, keySettingButton, titleText, actionsLayout, recyclerView, startButton);
    }
}
