/*
 * Switches the floating window's wiki pager to the equipment page when that tab is clicked.
 */
package listener;

import android.view.View;

import com.game.game_helper.service.FloatWindowService;

/**
 * Wiki, equipment tab: shows the equipment page (page 1).
 */
public class EquipmentTabClickListener implements View.OnClickListener {
    public final FloatWindowService service;

    public EquipmentTabClickListener(FloatWindowService service) {
        this.service = service;
    }

    @Override
    public void onClick(View v) {
        // Index 1 has to match where the equipment page sits in the pager's adapter.
        service.pager.setCurrentItem(1);
    }
}
