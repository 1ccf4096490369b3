/*
 * View binding for a list screen. inflate builds the layout, finds its RecyclerView,
 * ContentLoadingProgressBar and header include by id, and wraps them, failing if any one of them
 * is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import viewutil.ViewFinder;

public final class AppListBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final RecyclerView list;

    public final ContentLoadingProgressBar progressBar;

    public final FrameItemBinding headerInclude;

    public AppListBinding(ConstraintLayout root, RecyclerView list,
            ContentLoadingProgressBar progressBar, FrameItemBinding headerInclude) {
        this.root = root;
        this.list = list;
        this.progressBar = progressBar;
        this.headerInclude = headerInclude;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    public static AppListBinding inflate(LayoutInflater inflater) {
        // The layout is inflated with no parent and not attached, so the caller must add getRoot()
        // to a container.
        View root = inflater.inflate(2131427421, null, false);
        // id follows the lookup in progress, so the exception names the first view missing. For
        // example, if the list is found but the progress bar is not, id holds the progress bar's
        // id.
        int id = 2131232200;
        RecyclerView list = (RecyclerView) ViewFinder.findChildViewById(root, 2131232200);
        if (list != null) {
            id = 2131232201;
            ContentLoadingProgressBar progressBar = (ContentLoadingProgressBar) ViewFinder.findChildViewById(root, 2131232201);
            if (progressBar != null) {
                id = 2131232429;
                View headerInclude = ViewFinder.findChildViewById(root, 2131232429);
                if (headerInclude != null) {
                    // The header include gets its own binding through FrameItemBinding.bind before
                    // the wrapper is built.
                    FrameItemBinding headerBinding = FrameItemBinding.bind(headerInclude);
                    return new AppListBinding((ConstraintLayout) root, list, progressBar, headerBinding);
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns id into a resource name
        // for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
