package listener;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

import com.game.game_helper.service.FloatWindowService;

/**
 * Grid of the base items on the wiki's equipment page. It does not scroll: the few base items
 * sit above the scrolling grid of combined items.
 */
public class EquipmentBaseLayoutManager extends GridLayoutManager {
    public final FloatWindowService service;

    public EquipmentBaseLayoutManager(FloatWindowService service, Context context, int spanCount) {
        super(context, spanCount);
        this.service = service;
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
