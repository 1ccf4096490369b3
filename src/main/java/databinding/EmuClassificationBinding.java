/*
 * Stores the view references of one inflated classification fragment. The constructor only assigns
 * them, and getRoot returns the ConstraintLayout root as the ViewBinding contract requires.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;

/** View binding of fragment_emu_classification: the search header, the category header with its tabs, the secondary-category group, the pager and the supported-games list. */
public final class EmuClassificationBinding implements ViewBinding {
    public final ConstraintLayout root;
    /**
     * Typed as a plain View, so callers either cast it or use only View methods.
     */
    public final View headerSearch;
    public final LinearLayout classificationHeader;
    public final TabLayout classificationTabs;
    /**
     * A ConstraintLayout Group: setting its visibility shows or hides every view it references
     * together.
     */
    public final Group supportGameSecondaryClassification;
    public final ViewPager2 classificationPager;
    public final RecyclerView supportGamesRV;

    public EmuClassificationBinding(ConstraintLayout root, View headerSearch, LinearLayout classificationHeader, TabLayout classificationTabs, Group supportGameSecondaryClassification, ViewPager2 classificationPager, RecyclerView supportGamesRV) {
        this.root = root;
        this.headerSearch = headerSearch;
        this.classificationHeader = classificationHeader;
        this.classificationTabs = classificationTabs;
        this.supportGameSecondaryClassification = supportGameSecondaryClassification;
        this.classificationPager = classificationPager;
        this.supportGamesRV = supportGamesRV;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
