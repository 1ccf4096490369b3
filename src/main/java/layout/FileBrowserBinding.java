package layout;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.MultiLayoutBinding;
import app.viewbinding.ActivityBinding;

/**
 * View binding of activity_select_file (layoutType 3): select-all text (select_file_all), import
 * button (select_file_import), current path (select_file_path) in its scroll view
 * (select_file_path_scroll), the file list and the bound title bar (select_file_toolbar).
 */
public final class FileBrowserBinding extends ActivityBinding {
    public final TextView selectAllText;
    public final View fileList;
    public final MultiLayoutBinding toolbar;

    public FileBrowserBinding(ConstraintLayout root, TextView selectAllText, TextView importButton, TextView pathText,
            HorizontalScrollView pathScroll, RecyclerView fileList, MultiLayoutBinding toolbar, int layoutType) {
        super(root, layoutType, pathScroll, importButton, pathText, null, null);
        this.selectAllText = selectAllText;
        this.fileList = fileList;
        this.toolbar = toolbar;
    }

    @Override
    public ConstraintLayout getRoot() {
        return (ConstraintLayout) root;
    }
}
