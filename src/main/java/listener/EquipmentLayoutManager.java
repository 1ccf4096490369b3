package listener;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

import com.game.game_helper.service.FloatWindowService;

/**
 * Grid of the combined items on the wiki's equipment page; it fills the rest of the page and
 * scrolls.
 */
public class EquipmentLayoutManager extends GridLayoutManager {
    public final FloatWindowService service;

    public EquipmentLayoutManager(FloatWindowService service, Context context, int spanCount) {
        super(context, spanCount);
        this.service = service;
    }
}
