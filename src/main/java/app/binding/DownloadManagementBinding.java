/*
 * Holds the views of the download management screen. inflate builds the layout with no parent,
 * looks up each child with findViewById on the root, casts it to its field's type, and hands the
 * root and all children to the constructor in one call. No id is checked here, unlike the bindings
 * that use a required lookup, so a view absent from the layout leaves its field null. That shows
 * up only where the field is first used.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.syradex.emu.R;

/**
 * View binding of activity_download_management: the pull-to-refresh list of downloading and
 * downloaded games, the empty-state text, and the operation bar (resume, pause, delete) for the
 * checked games.
 */
public final class DownloadManagementBinding implements ViewBinding {
    public final LinearLayout rootLayout;
    public final ImageView back;
    public final TextView title;
    public final SwipeRefreshLayout downloadManagementDownloadSRL;
    public final RecyclerView downloadManagementRecyclerView;
    /**
     * Typed as plain View, as is operationBar, so only View methods such as visibility are
     * reachable without a cast.
     */
    public final View downloadManagementNoContentGroup;
    public final View operationBar;
    public final TextView resume;
    public final TextView pause;
    public final TextView delete;

    public DownloadManagementBinding(LinearLayout rootLayout, ImageView back, TextView title,
            SwipeRefreshLayout downloadManagementDownloadSRL, RecyclerView downloadManagementRecyclerView,
            View downloadManagementNoContentGroup, View operationBar, TextView resume, TextView pause,
            TextView delete) {
        this.rootLayout = rootLayout;
        this.back = back;
        this.title = title;
        this.downloadManagementDownloadSRL = downloadManagementDownloadSRL;
        this.downloadManagementRecyclerView = downloadManagementRecyclerView;
        this.downloadManagementNoContentGroup = downloadManagementNoContentGroup;
        this.operationBar = operationBar;
        this.resume = resume;
        this.pause = pause;
        this.delete = delete;
    }

    /**
     * The inflater gets a null parent and false, so the root is not attached anywhere; the cast to
     * LinearLayout throws ClassCastException if the layout's root is another type.
     */
    public static DownloadManagementBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_download_management, null, false);
        return new DownloadManagementBinding((LinearLayout) root,
                (ImageView) root.findViewById(R.id.download_management_back),
                (TextView) root.findViewById(R.id.download_management_title),
                (SwipeRefreshLayout) root.findViewById(R.id.download_management_download_SRL),
                (RecyclerView) root.findViewById(R.id.download_management_recycler_view),
                root.findViewById(R.id.download_management_no_content_group),
                root.findViewById(R.id.download_management_operation_bar),
                (TextView) root.findViewById(R.id.download_management_resume),
                (TextView) root.findViewById(R.id.download_management_pause),
                (TextView) root.findViewById(R.id.download_management_delete));
    }

    /**
     * Returns the same object as rootLayout, declared as View.
     */
    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
