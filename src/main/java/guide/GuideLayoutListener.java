package guide;

import android.view.View;
import android.view.ViewTreeObserver;

import androidx.recyclerview.widget.RecyclerView;

import com.syradex.emu.ui.activity.ArcadeActivity;

import app.dialog.FloatingPositionDialog;
import app.ui.callbacks.GuideDismissListener;

/**
 * First-run guide of the emulator hall (kind 4): once the game grid has laid out its first item,
 * the listener removes itself and shows the guide overlay (FloatingPositionDialog) just below that
 * item. Closing the guide stores "pass_guide" (GuideDismissListener), so it is shown once.
 */
public final class GuideLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final int kind;
    public final ArcadeActivity activity;

    public GuideLayoutListener(int kind, ArcadeActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onGlobalLayout() {
        RecyclerView grid = this.activity.getBinding().secondListView;
        View first = grid.getChildAt(0);
        // Nothing to point at yet: wait for the next layout pass.
        if (first == null || this.activity.isFinishing()) {
            return;
        }
        grid.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        int[] location = new int[2];
        first.getLocationOnScreen(location);
        FloatingPositionDialog dialog = new FloatingPositionDialog(this.activity, location[0], location[1] + first.getHeight());
        dialog.setOnDismissListener(new GuideDismissListener());
        dialog.show();
    }
}
