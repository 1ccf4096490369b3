package listener;

import android.view.View;

import com.game.game_helper.service.FloatWindowService;

/**
 * Wiki hex page, second tier tab: shows the second hex list.
 */
public class TypeTwoClickListener implements View.OnClickListener {
    public final FloatWindowService service;

    public TypeTwoClickListener(FloatWindowService service) {
        this.service = service;
    }

    @Override
    public void onClick(View v) {
        service.hexPager.setCurrentItem(1);
    }
}
