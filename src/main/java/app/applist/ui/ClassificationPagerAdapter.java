/*
 * Feeds a ViewPager2 with one page per entry of the owning EmuClassificationFragment's childList.
 * Each page is built as a new EmuClassificationFragment whose "catid" argument is that entry's
 * getArrchildidd value.
 */
package app.applist.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.syradex.emu.logic.model.EmuClassificationBean;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class ClassificationPagerAdapter extends FragmentStateAdapter {
    /**
     * Host fragment of the pager. Its childList is read on every call instead of copied, so the
     * page count and contents follow the list it holds at that moment. checkNotNull throws when
     * that list is null, so this adapter only fits the pager mode.
     */
    public final EmuClassificationFragment owner;

    public ClassificationPagerAdapter(EmuClassificationFragment emuClassificationFragment) {
        super(emuClassificationFragment);
        this.owner = emuClassificationFragment;
    }

    @Override
    public final Fragment createFragment(int i) {
        EmuClassificationFragment emuClassificationFragment = new EmuClassificationFragment();
        Bundle bundle = new Bundle();

        EmuClassificationFragment emuClassificationFragment2 = this.owner;
        ArrayList arrayList = emuClassificationFragment2.childList;
        Intrinsics.checkNotNull(arrayList);
        // Position i maps straight to childList index i, so page 2 gets the third child's id; an
        // index past the end throws.
        EmuClassificationBean.ChildBean childBean = (EmuClassificationBean.ChildBean) arrayList.get(i);

        bundle.putString("catid", childBean.getArrchildidd());
        emuClassificationFragment.setArguments(bundle);
        return emuClassificationFragment;
    }

    @Override
    public final int getItemCount() {
        ArrayList arrayList = this.owner.childList;
        Intrinsics.checkNotNull(arrayList);
        return arrayList.size();
    }
}
