/*
 * One ViewPager2 fragment adapter for three screens, with the constructor setting type.
 * MainActivity (0) and HomeFragment2 (1) page through a fixed BaseFragment array, and
 * SupportGamesActivity (2) through a list of EmuClassificationBean. Array modes return the array's
 * own fragments. List mode builds a new EmuClassificationFragment for each position, with the
 * bean's catid and child list as arguments.
 */
package app.ui.callbacks;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.applist.ui.BaseFragment;
import app.applist.ui.EmuClassificationFragment;
import app.applist.ui.HomeFragment2;

import com.syradex.emu.logic.model.EmuClassificationBean;
import com.syradex.emu.ui.activity.MainActivity;
import com.syradex.emu.ui.activity.SupportGamesActivity;

import java.util.ArrayList;
import java.util.List;

public final class TabPagerAdapter extends FragmentStateAdapter {
    public final int type;
    /**
     * A BaseFragment array for types 0 and 1 and a List of EmuClassificationBean for type 2, as
     * each constructor sets.
     */
    public final Object data;

    public TabPagerAdapter(MainActivity mainActivity, BaseFragment[] baseFragmentArr) {
        super(mainActivity);
        this.type = 0;
        this.data = baseFragmentArr;
    }

    public TabPagerAdapter(HomeFragment2 homeFragment2, BaseFragment[] baseFragmentArr) {
        super(homeFragment2);
        this.type = 1;
        this.data = baseFragmentArr;
    }

    @Override
    public final Fragment createFragment(int position) {
        int type = this.type;
        Object items = this.data;
        switch (type) {
            case 0:
                // position runs from 0 to the array length minus one, as getItemCount reports.
                return ((BaseFragment[]) items)[position];
            case 1:
                return ((BaseFragment[]) items)[position];
            default:
                List list = (List) items;
                Fragment emuClassificationFragment = new EmuClassificationFragment();
                Bundle bundle = new Bundle();
                EmuClassificationBean catBean = (EmuClassificationBean) list.get(position);
                // A null entry in the list gives null arguments instead of throwing.
                bundle.putString("catid", catBean != null ? catBean.getCatid() : null);
                EmuClassificationBean childBean = (EmuClassificationBean) list.get(position);
                bundle.putParcelableArrayList("child_list", childBean != null ? childBean.getChildname() : null);
                emuClassificationFragment.setArguments(bundle);
                return emuClassificationFragment;
        }
    }

    @Override
    public final int getItemCount() {
        int type = this.type;
        Object items = this.data;
        switch (type) {
            case 0:
                return ((BaseFragment[]) items).length;
            case 1:
                return ((BaseFragment[]) items).length;
            default:
                // The list is kept as passed, so its size is read afresh on each call.
                return ((List) items).size();
        }
    }

    /**
     * Type 2 stores the list itself, and createFragment reads its entries by position.
     */
    public TabPagerAdapter(SupportGamesActivity supportGamesActivity, ArrayList arrayList) {
        super(supportGamesActivity);
        this.type = 2;
        this.data = arrayList;
    }
}
