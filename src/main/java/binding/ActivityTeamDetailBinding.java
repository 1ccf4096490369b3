/*
 * Binds the team detail screen's views and its two bound values, team and collected. The
 * constructor maps the layout's views into one array slot per IDS entry and hands them, cast, to
 * the superclass's fields. setTeam and setCollected store their value, set a dirty bit and request
 * a rebind; executeBindings copies and clears the bits under the lock and applies them, where only
 * the collected bit changes a view, the collect button's selected state.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.game.game_helper.bean.TeamBean;
import com.game.game_helper.ui.view.FloatWindowHonerCombLayout;
import com.syradex.emu.R;

import bindings.TeamDetailBinding;

/**
 * The binding made for activity_team_detail (root tag layout/activity_team_detail_0). collected
 * marks the collect button as selected.
 */
public class ActivityTeamDetailBinding extends TeamDetailBinding {
    public static final int[] IDS = {
            R.id.back_button, R.id.collect_button, R.id.location_tab_1, R.id.location_tab_2,
            R.id.hero_location_layout_1, R.id.hero_location_layout_2, R.id.use_hero_list, R.id.contact_list,
            R.id.recommend_hex_1, R.id.recommend_hex_2, R.id.recommend_hex_3,
            R.id.replace_hex_1, R.id.replace_hex_2, R.id.replace_hex_3,
            R.id.carry_hero_image, R.id.main_equip_1, R.id.main_equip_2,
            R.id.equipment_order_list, R.id.backup_equip_list, R.id.early_tab, R.id.metaphase_tab,
            R.id.early_hero_layout, R.id.metaphase_hero_layout, R.id.hero_replace_list};
    /** Slot 0 is the root; the views of IDS follow in that order. */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots start at 1 because slot 0 is the root, e.g. back_button (IDS[0]) lands in slot 1
        // and hero_replace_list (IDS[23]) in slot 24.
        for (int i = 0; i < IDS.length; i++) {
            sViewsWithIds.put(IDS[i], i + 1);
        }
    }

    /**
     * All bits start set so the first executeBindings applies every value, and hasPendingBindings
     * reports true until then.
     */
    private long mDirtyFlags = -1;

    public ActivityTeamDetailBinding(DataBindingComponent bindingComponent, View root) {
        // IDS.length + 1 sizes the array for the root plus the 24 views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, IDS.length + 1, null, sViewsWithIds));
    }

    private ActivityTeamDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the IDS order, since slot i+1 holds IDS[i]; reordering IDS alone would
        // give a ClassCastException here.
        super(bindingComponent, root, 0,
                (ImageView) bindings[1], (ImageView) bindings[2], (TextView) bindings[3], (TextView) bindings[4],
                (FloatWindowHonerCombLayout) bindings[5], (FloatWindowHonerCombLayout) bindings[6],
                (RecyclerView) bindings[7], (RecyclerView) bindings[8],
                (ImageView) bindings[9], (ImageView) bindings[10], (ImageView) bindings[11],
                (ImageView) bindings[12], (ImageView) bindings[13], (ImageView) bindings[14],
                (ImageView) bindings[15], (ImageView) bindings[16], (ImageView) bindings[17],
                (RecyclerView) bindings[18], (RecyclerView) bindings[19],
                (TextView) bindings[20], (TextView) bindings[21],
                (FloatWindowHonerCombLayout) bindings[22], (FloatWindowHonerCombLayout) bindings[23],
                (RecyclerView) bindings[24]);
        root.setTag(null);
        requestRebind();
    }

    @Override
    public void setTeam(TeamBean team) {
        mTeam = team;
        // Locked because executeBindings reads and clears the flags under the same lock, so a bit
        // set during a pass is not lost to the clear.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void setCollected(boolean collected) {
        mCollected = collected;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0x2 is collected; bit 0x1 (team) is cleared above without touching any view.
        if ((dirtyFlags & 0x2L) != 0) {
            collectButton.setSelected(mCollected);
        }
    }
}
