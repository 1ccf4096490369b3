package listener;

import android.view.View;

import com.game.game_helper.service.FloatWindowService;

/**
 * Wiki hex page, third tier tab: shows the third hex list.
 */
public class TypeThreeClickListener implements View.OnClickListener {
    public final FloatWindowService service;

    public TypeThreeClickListener(FloatWindowService service) {
        this.service = service;
    }

    @Override
    public void onClick(View v) {
        service.hexPager.setCurrentItem(2);
    }
}
