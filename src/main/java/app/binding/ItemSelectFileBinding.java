/*
 * Data binding for one file row: the public constructor maps the layout's five views by id through
 * sViewsWithIds and passes them to CheckableFileBaseBinding, setCheckableFile stores the row's
 * file and marks it dirty, and executeBindings later writes the name and size text. mDirtyFlags,
 * guarded by synchronized(this), links these steps: bit 1 marks a new file, bit 2 the first full
 * pass, and executeBindings clears both before reading the file.
 */
package app.binding;

import android.text.format.Formatter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.syradex.emu.logic.model.CheckableFile;

import java.io.File;

/**
 * Data binding of item_select_file: shows the file's name and, for a plain file, its size. The
 * check box state is set by FileListAdapter after the bindings run.
 */
public final class ItemSelectFileBinding extends CheckableFileBaseBinding {
    /**
     * Maps each view id to its slot in the array mapBindings returns; slot 0 is the root, so six
     * slots hold the root and five views.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        SparseIntArray array = new SparseIntArray();
        sViewsWithIds = array;
        array.put(com.syradex.emu.R.id.select_file_check, 1);
        array.put(com.syradex.emu.R.id.select_file_check_area, 2);
        array.put(com.syradex.emu.R.id.select_file_name, 3);
        array.put(com.syradex.emu.R.id.select_file_size, 4);
        array.put(com.syradex.emu.R.id.select_file_icon, 5);
    }

    public ItemSelectFileBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 6, null, sViewsWithIds));
    }

    // Maps the layout's views once and hands them to the base binding.
    private ItemSelectFileBinding(View root, Object[] bindings) {
        super(root, (CheckBox) bindings[1], (FrameLayout) bindings[2], (TextView) bindings[3],
                (TextView) bindings[4], (ImageView) bindings[5]);
        // Clears the root's plain tag, then records this binding under R.id.dataBinding, where the
        // data binding library looks up a view's binding.
        root.setTag(null);
        root.setTag(com.syradex.emu.R.id.dataBinding, this);
        synchronized (this) {
            // Bit 2 makes the first pass fill every view.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    public final void setCheckableFile(CheckableFile checkableFile) {
        this.checkableFile = checkableFile;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyChange();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // No bit set means nothing changed. Example: a fresh binding given a file has flags 2 | 1
        // = 3 and binds; right after, flags are 0, so a second call returns here.
        if ((flags & 3L) == 0L) {
            return;
        }
        CheckableFile item = this.checkableFile;
        File file = item != null ? item.getFile() : null;
        String name = null;
        String size = null;
        if (file != null) {
            name = file.getName();
            // A directory leaves size null, which clears its size text; a null item or file clears
            // both texts.
            if (file.isFile()) {
                size = Formatter.formatFileSize(getRoot().getContext(), file.length());
            }
        }
        TextViewBindingAdapter.setText(this.nameView, name);
        TextViewBindingAdapter.setText(this.sizeView, size);
    }
}
