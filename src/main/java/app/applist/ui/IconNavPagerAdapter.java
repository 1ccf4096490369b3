/*
 * Supplies one CategoryFragment per category entry of the nav bean, passing each entry's list id
 * under "catid", the key CategoryFragment.setupViews requires. The page count is the size of the
 * bean's data list, so that list must be non-null.
 */
package app.applist.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.syradex.emu.logic.model.IconNavBean;

public final class IconNavPagerAdapter extends FragmentStateAdapter {
    public final IconNavBean iconNav;

    public IconNavPagerAdapter(IconNavFragment fragment, IconNavBean iconNav) {
        super(fragment);
        this.iconNav = iconNav;
    }

    @Override
    public final int getItemCount() {
        return iconNav.getData().size();
    }

    @Override
    public final Fragment createFragment(int position) {
        Fragment fragment = new CategoryFragment();
        Bundle bundle = new Bundle();
        bundle.putString("catid", ((IconNavBean.DataBean) iconNav.getData().get(position)).getList_id());
        fragment.setArguments(bundle);
        return fragment;
    }
}
