package listener;

import android.view.View;

import com.game.game_helper.service.FloatWindowService;

/**
 * Wiki hex page, first tier tab: shows the first hex list.
 */
public class TypeOneClickListener implements View.OnClickListener {
    public final FloatWindowService service;

    public TypeOneClickListener(FloatWindowService service) {
        this.service = service;
    }

    @Override
    public void onClick(View v) {
        service.hexPager.setCurrentItem(0);
    }
}
