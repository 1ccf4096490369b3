/*
 * Exposes the team detail screen's views as typed final fields, along with the two bound variables
 * team and collected, whose setters a concrete subclass supplies. The constructor passes the
 * data-binding plumbing (component, root, local field count) to ViewDataBinding and stores every
 * view. Both getters only read mTeam and mCollected, so they return whatever was last assigned to
 * those fields: null and false until something sets them.
 */
package bindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.game.game_helper.bean.TeamBean;
import com.game.game_helper.ui.view.FloatWindowHonerCombLayout;

/**
 * Binding of activity_team_detail (the team detail screen), with the variables team and
 * collected. The class made for the layout is binding.ActivityTeamDetailBinding.
 */
public abstract class TeamDetailBinding extends ViewDataBinding {
    public final ImageView backButton;
    public final ImageView collectButton;
    public final TextView locationTab1;
    public final TextView locationTab2;
    public final FloatWindowHonerCombLayout heroLocationLayout1;
    public final FloatWindowHonerCombLayout heroLocationLayout2;
    public final RecyclerView useHeroList;
    public final RecyclerView contactList;
    /**
     * Three recommended hex slots and, below, three replacement hex slots, with one ImageView for
     * each slot.
     */
    public final ImageView recommendHex1;
    public final ImageView recommendHex2;
    public final ImageView recommendHex3;
    public final ImageView replaceHex1;
    public final ImageView replaceHex2;
    public final ImageView replaceHex3;
    public final ImageView carryHeroImage;
    public final ImageView mainEquip1;
    public final ImageView mainEquip2;
    public final RecyclerView equipmentOrderList;
    public final RecyclerView backupEquipList;
    public final TextView earlyTab;
    public final TextView metaphaseTab;
    public final FloatWindowHonerCombLayout earlyHeroLayout;
    public final FloatWindowHonerCombLayout metaphaseHeroLayout;
    public final RecyclerView heroReplaceList;

    /**
     * Public backing field of the team variable; it is null until assigned, and getTeam returns it
     * unchanged.
     */
    public TeamBean mTeam;
    /**
     * Defaults to false, so getCollected reports false until a value is stored here.
     */
    public boolean mCollected;

    /**
     * localFieldCount goes to ViewDataBinding unchanged, where it sizes the table of observed
     * local fields; a subclass must pass the count its layout actually uses.
     */
    protected TeamDetailBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            ImageView backButton, ImageView collectButton, TextView locationTab1, TextView locationTab2,
            FloatWindowHonerCombLayout heroLocationLayout1, FloatWindowHonerCombLayout heroLocationLayout2,
            RecyclerView useHeroList, RecyclerView contactList,
            ImageView recommendHex1, ImageView recommendHex2, ImageView recommendHex3,
            ImageView replaceHex1, ImageView replaceHex2, ImageView replaceHex3,
            ImageView carryHeroImage, ImageView mainEquip1, ImageView mainEquip2,
            RecyclerView equipmentOrderList, RecyclerView backupEquipList,
            TextView earlyTab, TextView metaphaseTab,
            FloatWindowHonerCombLayout earlyHeroLayout, FloatWindowHonerCombLayout metaphaseHeroLayout,
            RecyclerView heroReplaceList) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.collectButton = collectButton;
        this.locationTab1 = locationTab1;
        this.locationTab2 = locationTab2;
        this.heroLocationLayout1 = heroLocationLayout1;
        this.heroLocationLayout2 = heroLocationLayout2;
        this.useHeroList = useHeroList;
        this.contactList = contactList;
        this.recommendHex1 = recommendHex1;
        this.recommendHex2 = recommendHex2;
        this.recommendHex3 = recommendHex3;
        this.replaceHex1 = replaceHex1;
        this.replaceHex2 = replaceHex2;
        this.replaceHex3 = replaceHex3;
        this.carryHeroImage = carryHeroImage;
        this.mainEquip1 = mainEquip1;
        this.mainEquip2 = mainEquip2;
        this.equipmentOrderList = equipmentOrderList;
        this.backupEquipList = backupEquipList;
        this.earlyTab = earlyTab;
        this.metaphaseTab = metaphaseTab;
        this.earlyHeroLayout = earlyHeroLayout;
        this.metaphaseHeroLayout = metaphaseHeroLayout;
        this.heroReplaceList = heroReplaceList;
    }

    /**
     * Abstract, so the concrete binding decides how a new team is stored and pushed to the views.
     */
    public abstract void setTeam(TeamBean team);

    public abstract void setCollected(boolean collected);

    /**
     * Reads the field directly; it does not call into the subclass or trigger a rebind.
     */
    public TeamBean getTeam() {
        return mTeam;
    }

    public boolean getCollected() {
        return mCollected;
    }
}
