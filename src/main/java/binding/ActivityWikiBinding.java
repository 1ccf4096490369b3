/*
 * Binds the wiki screen: a back button, four chapter tabs and a view pager, plus one bound value,
 * the current tab. setCurrentTab stores the value, sets the dirty bit and requests a rebind;
 * executeBindings copies and clears the flags under the lock and, when the tab bit is set, selects
 * the tab whose index matches and deselects the others.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import com.syradex.emu.R;

import bindings.WikiBinding;

/**
 * The binding made for activity_wiki (root tag layout/activity_wiki_0). currentTab marks the tab
 * of that page (0 chapter 1, 1 chapter 2, 2 chapter 3, 3 chapter 10) as selected.
 */
public class ActivityWikiBinding extends WikiBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each number is a slot in the array mapBindings fills; slot 0 is the root, so the views
        // take 1 to 6 and 7 slots are needed.
        sViewsWithIds.put(R.id.back_button, 1);
        sViewsWithIds.put(R.id.chapter1_tab, 2);
        sViewsWithIds.put(R.id.chapter2_tab, 3);
        sViewsWithIds.put(R.id.chapter3_tab, 4);
        sViewsWithIds.put(R.id.chapter10_tab, 5);
        sViewsWithIds.put(R.id.view_pager, 6);
    }

    /**
     * -1 sets every bit so the first pass applies the initial tab.
     */
    private long mDirtyFlags = -1;

    public ActivityWikiBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ActivityWikiBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[3],
                (TextView) bindings[4], (TextView) bindings[5], (ViewPager) bindings[6]);
        root.setTag(null);
        requestRebind();
    }

    @Override
    public void setCurrentTab(int currentTab) {
        mCurrentTab = currentTab;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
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
        if ((dirtyFlags & 0x1L) != 0) {
            // E.g. currentTab 2 selects chapter3Tab alone; a value outside 0 to 3 deselects all
            // four.
            chapter1Tab.setSelected(mCurrentTab == 0);
            chapter2Tab.setSelected(mCurrentTab == 1);
            chapter3Tab.setSelected(mCurrentTab == 2);
            chapter10Tab.setSelected(mCurrentTab == 3);
        }
    }
}
