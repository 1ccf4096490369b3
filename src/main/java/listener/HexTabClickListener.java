/*
 * Switches the floating window's wiki pager to the hex page when that tab is clicked.
 */
package listener;

import android.view.View;

import com.game.game_helper.service.FloatWindowService;

/**
 * Wiki, hex tab: shows the hex page (page 0).
 */
public class HexTabClickListener implements View.OnClickListener {
    public final FloatWindowService service;

    public HexTabClickListener(FloatWindowService service) {
        this.service = service;
    }

    @Override
    public void onClick(View v) {
        // Index 0 has to match where the hex page sits in the pager's adapter.
        service.pager.setCurrentItem(0);
    }
}
