/*
 * View binding for a list screen rooted at a SwipeRefreshLayout. It holds header and content
 * layouts, a title, the search icon, input and buttons, and two RecyclerViews with a second
 * SwipeRefreshLayout. It also holds empty-state, footer and bottom-bar layouts, a count TextView
 * and an included MultiLayoutBinding. It only stores references; no view is looked up or changed
 * here.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.viewbinding.ViewBinding;

public final class ListScreenBinding implements ViewBinding {

    public final SwipeRefreshLayout swipeRefresh;

    public final LinearLayout headerLayout;

    public final LinearLayout contentLayout;

    public final TextView titleText;

    public final RecyclerView listView;

    public final ImageView searchIcon;
    public final EditText searchInput;
    public final ImageView clearIcon;
    public final ImageView searchButton;

    public final SwipeRefreshLayout secondSwipeRefresh;

    public final RecyclerView secondListView;

    public final LinearLayout emptyView;

    public final LinearLayout footerLayout;
    public final LinearLayout bottomBar;
    public final TextView countText;

    public final MultiLayoutBinding includedBinding;

    /**
     * Parameter order differs from field order: the empty layout is fourth, the search icon fifth
     * and the included binding second to last. Callers must therefore pass views by position as
     * declared here, not in the order the fields are listed.
     */
    public ListScreenBinding(SwipeRefreshLayout root,
        LinearLayout header,
        LinearLayout content,
        LinearLayout empty,
        ImageView sicon,
        TextView title,
        RecyclerView rv1,
        RecyclerView rv2,
        ImageView cicon,
        EditText sinput,
        ImageView sbtn,
        SwipeRefreshLayout srl2,
        LinearLayout footer,
        TextView count,
        MultiLayoutBinding toolbar,
        LinearLayout botbar) {
        this.swipeRefresh = root;
        this.headerLayout = header;
        this.contentLayout = content;
        this.titleText = title;
        this.listView = rv1;
        this.searchIcon = sicon;
        this.searchInput = sinput;
        this.clearIcon = cicon;
        this.searchButton = sbtn;
        this.secondSwipeRefresh = srl2;
        this.secondListView = rv2;
        this.emptyView = empty;
        this.footerLayout = footer;
        this.bottomBar = botbar;
        this.countText = count;
        this.includedBinding = toolbar;
    }

    @Override
    public final View getRoot() {
        return this.swipeRefresh;
    }
}
