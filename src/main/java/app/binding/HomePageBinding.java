/*
 * Holds the views of a home page layout that comes in three shapes, each with its own constructor.
 * The constructor records the shape in layoutType, and the fields typed View or Object hold
 * whatever concrete type that shape uses. Readers therefore check layoutType before casting list,
 * refresh, divider or data. titleBar and recyclerView are second names for data and list.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.viewbinding.ViewBinding;

public final class HomePageBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final ImageView primaryImage;

    public final View divider;

    /**
     * A RecyclerView only in type 0; a TextView in types 1 and 2.
     */
    public final View list;

    public final View refresh;

    /**
     * A MultiLayoutBinding in types 0 and 1 and a TextView in type 2. It is typed Object because a
     * binding is not a View.
     */
    public final Object data;

    // data and list under the names the hall screen reads (ConfrontationHallActivity).
    public final Object titleBar;

    public final View recyclerView;

    public HomePageBinding(ConstraintLayout root, ImageView primaryImage,
            ImageView secondaryImage, View divider, RecyclerView list,
            SwipeRefreshLayout refresh, MultiLayoutBinding data) {
        // Type 0: list is a RecyclerView, refresh a SwipeRefreshLayout and data a MultiLayoutBinding.
        this.layoutType = 0;
        this.root = root;
        this.primaryImage = primaryImage;
        this.secondaryImage = secondaryImage;
        this.divider = divider;
        this.list = list;
        this.refresh = refresh;
        this.data = data;
        this.titleBar = data;
        this.recyclerView = list;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    /**
     * Set first in each constructor to 0, 1 or 2, and never changed afterwards.
     */
    public final int layoutType;

    public final ImageView secondaryImage;

    /**
     * Argument order differs between constructors. Here divider comes before secondaryImage; in
     * type 2, secondaryImage comes after refresh.
     */
    public HomePageBinding(ConstraintLayout root, ImageView primaryImage,
            TextView divider, ImageView secondaryImage,
            TextView list, TextView refresh, MultiLayoutBinding data) {
        // Type 1: divider, list and refresh are TextViews, and data is still a MultiLayoutBinding.
        this.layoutType = 1;
        this.root = root;
        this.primaryImage = primaryImage;
        this.divider = divider;
        this.secondaryImage = secondaryImage;
        this.list = list;
        this.refresh = refresh;
        this.data = data;
        this.titleBar = data;
        this.recyclerView = list;
    }

    public HomePageBinding(ConstraintLayout root, ImageView primaryImage,
            TextView divider, TextView list, TextView refresh,
            ImageView secondaryImage, TextView data) {
        // Type 2: data holds a TextView, so casting it to MultiLayoutBinding throws
        // ClassCastException.
        this.layoutType = 2;
        this.root = root;
        this.primaryImage = primaryImage;
        this.divider = divider;
        this.list = list;
        this.refresh = refresh;
        this.secondaryImage = secondaryImage;
        this.data = data;
        this.titleBar = data;
        this.recyclerView = list;
    }
}
