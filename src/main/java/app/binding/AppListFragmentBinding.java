package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/** View binding of frag_arcade: the arcade icon and title, the "more" link, the arcade and recent lists and the recent title. */
public final class AppListFragmentBinding implements ViewBinding {
    public final NestedScrollView root;
    public final ImageView arcadeIcon;
    public final TextView arcadeView;
    public final TextView supportGamesView;
    public final RecyclerView arcadeList;
    public final RecyclerView recentList;
    public final TextView tutorialView;

    public AppListFragmentBinding(NestedScrollView root, ImageView arcadeIcon, TextView arcadeView, TextView supportGamesView, RecyclerView arcadeList, RecyclerView recentList, TextView tutorialView) {
        this.root = root;
        this.arcadeIcon = arcadeIcon;
        this.arcadeView = arcadeView;
        this.supportGamesView = supportGamesView;
        this.arcadeList = arcadeList;
        this.recentList = recentList;
        this.tutorialView = tutorialView;
    }

    // The paged list of the arcade page (recent_list) under the name the page's Kotlin lambdas read.
    public RecyclerView getRecyclerView() {
        return recentList;
    }

    @Override
    public NestedScrollView getRoot() {
        return root;
    }
}
