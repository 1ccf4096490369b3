/*
 * Holds one static map from data-binding root tags to layout ids, filled once in the static
 * initializer when the class loads.
 */
package lookup;

import java.util.HashMap;

/**
 * Root-view tag ("layout/<name>_0") to layout resource id, for the data-binding layouts that
 * com.syradex.emu.DataBinderMapperImpl maps (its getLayoutId reads tagToLayoutId).
 */
public final class LayoutIdLookup {
    /**
     * Capacity 22 gives a 32-slot table with a resize threshold of 24, so the 22 entries below fit
     * without rehashing; a tag not listed makes get return null.
     */
    public static final HashMap<String, Integer> tagToLayoutId = new HashMap<>(22);

    static {
        // Each key keeps the "layout/" prefix and "_0" suffix of the root view's tag, so a lookup
        // must pass the full tag, not the bare layout name.
        tagToLayoutId.put("layout/activity_app_detail_0", 2131427358);
        tagToLayoutId.put("layout/item_classification_game_0", 2131427442);
        tagToLayoutId.put("layout/item_download_game_0", 2131427444);
        tagToLayoutId.put("layout/item_feedback_list_0", 2131427448);
        tagToLayoutId.put("layout/item_feedback_select_game_0", 2131427449);
        tagToLayoutId.put("layout/item_gold_coin_shop_task_0", 2131427454);
        tagToLayoutId.put("layout/item_horizontal_game_0", 2131427456);
        tagToLayoutId.put("layout/item_horizontal_no_download_0", 2131427457);
        tagToLayoutId.put("layout/item_new_assistant_recommendation_0", 2131427460);
        tagToLayoutId.put("layout/item_notification_0", 2131427462);
        tagToLayoutId.put("layout/item_ranking_list_0", 2131427463);
        tagToLayoutId.put("layout/item_room_0", 2131427464);
        tagToLayoutId.put("layout/item_save_load_state_0", 2131427466);
        tagToLayoutId.put("layout/item_search_history_0", 2131427467);
        tagToLayoutId.put("layout/item_select_file_0", 2131427468);
        tagToLayoutId.put("layout/item_select_game_0", 2131427469);
        tagToLayoutId.put("layout/item_template_advertisement_0", 2131427471);
        tagToLayoutId.put("layout/item_template_emu_two_game_0", 2131427473);
        tagToLayoutId.put("layout/item_template_pager_game_0", 2131427475);
        tagToLayoutId.put("layout/item_template_tag_item_0", 2131427477);
        tagToLayoutId.put("layout/item_template_two_game_0", 2131427478);
        tagToLayoutId.put("layout/item_vertical_game_0", 2131427480);
    }

    /**
     * Private so no instance is made; callers read the static map directly.
     */
    private LayoutIdLookup() {
    }
}
