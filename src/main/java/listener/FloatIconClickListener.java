package listener;

import android.view.View;
import android.view.WindowManager;

import com.game.game_helper.service.FloatWindowService;
import com.syradex.emu.R;

import density.DensityUtil;

/**
 * Floating button: opens the team list under the button, or folds an open panel back to the
 * bare button. The click that ends a drag is ignored (the window keeps dragging set for 150 ms
 * after the finger is lifted).
 */
public class FloatIconClickListener implements View.OnClickListener {
    public final FloatWindowService service;

    public FloatIconClickListener(FloatWindowService service) {
        this.service = service;
    }

    @Override
    public void onClick(View v) {
        if (service.dragging) {
            return;
        }
        if (service.currentView != null) {
            collapse(service);
        } else {
            expand(service);
        }
    }

    /** Shows the team list as the only panel and lets the window grow to its content. */
    public static void expand(FloatWindowService service) {
        hidePanels(service);
        service.teamView.setVisibility(View.VISIBLE);
        service.currentView = service.teamView;
        service.mainLayoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        service.mainLayoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        service.windowManager.updateViewLayout(service.floatView, service.mainLayoutParams);
    }

    /** Hides every panel and shrinks the window back to the 60 dp button. */
    public static void collapse(FloatWindowService service) {
        hidePanels(service);
        service.currentView = null;
        service.mainLayoutParams.width = DensityUtil.dpToPx(service.getApplicationContext(), 60);
        service.mainLayoutParams.height = DensityUtil.dpToPx(service.getApplicationContext(), 60);
        service.windowManager.updateViewLayout(service.floatView, service.mainLayoutParams);
    }

    public static void hidePanels(FloatWindowService service) {
        int[] panels = {R.id.team, R.id.detail, R.id.wiki, R.id.user};
        for (int id : panels) {
            View panel = service.floatView.findViewById(id);
            if (panel != null) {
                panel.setVisibility(View.GONE);
            }
        }
    }
}
