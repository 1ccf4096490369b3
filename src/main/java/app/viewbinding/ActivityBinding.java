package app.viewbinding;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

/**
 * Common base of the screen bindings that share one shape (layoutType 1 create room, 2 feedback
 * list, 3 file browser). It keeps the views read through this type: the file browser's path scroll
 * view, import button and path text, and the feedback list's reply row and reply input. Views a
 * layout does not have stay null.
 */
public class ActivityBinding implements ViewBinding {
    public final int layoutType;
    public final ViewGroup root;
    public final View pathScroll;
    public final View importButton;
    public final View pathText;
    public final View container;
    public final View replyInput;

    public ActivityBinding(ViewGroup root, int layoutType, View pathScroll, View importButton, View pathText,
            View container, View replyInput) {
        this.root = root;
        this.layoutType = layoutType;
        this.pathScroll = pathScroll;
        this.importButton = importButton;
        this.pathText = pathText;
        this.container = container;
        this.replyInput = replyInput;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
