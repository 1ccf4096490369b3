/*
 * Click handler shared by several adapters: kind says which adapter type owner is and which action
 * runs, and position is the row index fixed when the listener is made. The item is looked up again
 * at click time, so if the list changed in between, the action applies to whatever now sits at
 * that index.
 */
package app.ui.adapter;

import android.view.View;

import com.syradex.emu.logic.database.App;
import com.syradex.emu.logic.model.CheckableFile;
import com.syradex.emu.ui.activity.AppDetailActivity;

import kotlin.jvm.functions.Function1;
import app.helper.ActivityUtils;
import app.ui.callbacks.FileSelectHelper;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;

public final class ItemClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final int position;

    /**
     * The first argument is the row position and the second the kind.
     */
    public ItemClickListener(int index, int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
        this.position = index;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        int position = this.position;
        Object owner = this.owner;
        switch (kind) {
            case 0:
                AppAdapter adapter = (AppAdapter) owner;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                // The field named inflater holds a Function1 that receives the clicked item.
                Function1 listener = (Function1) adapter.inflater;
                Object item = adapter.getItem(position);
                Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");
                listener.invoke(item);
                break;
            case 1:
                MultiTypeAdapter adapter1 = (MultiTypeAdapter) owner;
                Intrinsics.checkNotNullParameter(adapter1, "this$0");
                ((Function1) adapter1.context).invoke(position);
                break;
            case 2:
                MultiTypeAdapter adapter2 = (MultiTypeAdapter) owner;
                Intrinsics.checkNotNullParameter(adapter2, "this$0");
                ((Function1) adapter2.context).invoke(position);
                break;
            case 3:
                BannerPagerAdapter adapter3 = (BannerPagerAdapter) owner;
                Intrinsics.checkNotNullParameter(adapter3, "this$0");
                ActivityUtils activityUtils = AppDetailActivity.Companion;
                // Passes the App at this index in items, together with the adapter's context, to
                // ActivityUtils.start.
                App app = (App) adapter3.items.get(position);
                activityUtils.start(adapter3.context, app);
                break;
            // Every other kind is file browsing: a tapped directory replaces the list with its
            // children, while a tapped plain file does nothing.
            default:
                FileListAdapter adapter4 = (FileListAdapter) owner;
                CheckableFile currentItem = (CheckableFile) adapter4.getItem(position);
                if (currentItem.getFile().isDirectory()) {
                    File[] files = currentItem.getFile().listFiles();
                    // File.listFiles returns null on an I/O error, and then the list and selection
                    // stay as they were.
                    if (files == null) {
                        return;
                    }
                    // selectedFile is set before showPath reads it, so the path shown is the
                    // directory just entered.
                    adapter4.selectedFile = currentItem;
                    adapter4.submitList(CheckableFile.wrapFiles(files));
                    FileSelectHelper listener1 = adapter4.listener;
                    listener1.setImportVisible(0);
                    listener1.showPath(adapter4.selectedFile.getFile().getPath());
                    return;
                } else {
                    return;
                }
        }
    }
}
