/*
 * Exposes the wiki screen's back button, chapter tabs and page pager as fields, plus the
 * currentTab variable, whose setter a subclass supplies. The constructor passes component, root
 * and local field count to ViewDataBinding and stores the views. getCurrentTab reads mCurrentTab,
 * which is 0 until something assigns it.
 */
package bindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

/**
 * Binding of activity_wiki (the wiki screen), with the variable currentTab, the index of the
 * shown chapter page. The class made for the layout is binding.ActivityWikiBinding.
 */
public abstract class WikiBinding extends ViewDataBinding {
    public final ImageView backButton;
    public final TextView chapter1Tab;
    public final TextView chapter2Tab;
    public final TextView chapter3Tab;
    /**
     * Tabs exist only for chapters 1, 2, 3 and 10; there are no fields for any other chapter.
     */
    public final TextView chapter10Tab;
    public final ViewPager viewPager;

    public int mCurrentTab;

    protected WikiBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            ImageView backButton, TextView chapter1Tab, TextView chapter2Tab, TextView chapter3Tab,
            TextView chapter10Tab, ViewPager viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.chapter1Tab = chapter1Tab;
        this.chapter2Tab = chapter2Tab;
        this.chapter3Tab = chapter3Tab;
        this.chapter10Tab = chapter10Tab;
        this.viewPager = viewPager;
    }

    /**
     * Abstract: the subclass decides how a new tab index reaches the views.
     */
    public abstract void setCurrentTab(int currentTab);

    public int getCurrentTab() {
        return mCurrentTab;
    }
}
