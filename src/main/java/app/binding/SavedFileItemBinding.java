/*
 * Binds a saved-file bean and a status string to a row: the file sets dirty bit 1, the status
 * string bit 2, and the constructor bit 4. executeBindings writes the name and time only when bit
 * 1 or bit 4 is pending, and rewrites the status line when any of the three bits is. When the file
 * does not exist, the time is hidden and the status shows a fixed placeholder instead of
 * statusText.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.syradex.emu.logic.model.SavedFileBean;

public final class SavedFileItemBinding extends SavedFileBaseBinding {

    public static final SparseIntArray sViewsWithIds;

    public final TextView timeView;

    public long mDirtyFlags = -1L;

    static {
        SparseIntArray array = new SparseIntArray();
        sViewsWithIds = array;
        // Maps one view id to slot 4, which is passed to the base class as the icon; slots 1 to 3
        // are the name, status and time views.
        array.put(2131232207, 4);
    }

    public SavedFileItemBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 5, null, sViewsWithIds));
    }

    // Maps the layout's views once and hands them to the base binding.
    private SavedFileItemBinding(View root, Object[] bindings) {
        super(root,
            (TextView) bindings[2],
            (ImageView) bindings[4],
            (TextView) bindings[1]);
        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        this.timeView = (TextView) bindings[3];
        this.timeView.setTag(null);
        this.statusView.setTag(null);
        this.nameView.setTag(null);
        root.setTag(2131230997, this);
        synchronized(this) {
            // Bit 4 marks the initial full bind here, because bits 1 and 2 belong to the two
            // variables.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized(this) {
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        SavedFileBean file = this.savedFile;
        String displayName = this.statusText;
        int tagsVisibility = 0;
        String statusText = null;
        String entryName;
        String timeInfo;
        boolean fileExists;

        if ((flags & 7L) != 0L) {
            long fileBits = flags & 5L;
            if (fileBits != 0L && file != null) {
                entryName = file.getName();
                timeInfo = file.getTime();
            } else {
                entryName = null;
                timeInfo = null;
            }
            // A null file counts as missing, so it hides the time and shows the placeholder.
            fileExists = file != null ? file.getExists() : false;
            if (fileBits != 0L) {
                if (fileExists) {
                    flags |= 16L;
                } else {
                    flags |= 8L;
                }
            }
            if ((flags & 7L) != 0L) {
                if (fileExists) {
                    flags |= 64L;
                } else {
                    flags |= 32L;
                }
            }
            // For example, setStatusText alone gives flags 2, so this check fails, the time view
            // keeps its visibility, and only the status text below is refreshed.
            if ((flags & 5L) != 0L && !fileExists) {
                tagsVisibility = 8;
            }
        } else {
            entryName = null;
            timeInfo = null;
            fileExists = false;
        }

        long bitVal = 7L & flags;
        if (bitVal != 0L) {
            // When the file exists, the status line shows statusText, which clears it if null.
            // Otherwise it shows the fixed placeholder regardless of statusText.
            if (!fileExists) {
                statusText = "未使用";
            } else {
                statusText = displayName;
            }
        }
        // The name and time are written together with the time's visibility, so a reused row whose
        // file now exists shows the time again.
        if ((flags & 5L) != 0L) {
            TextViewBindingAdapter.setText(this.timeView, timeInfo);
            this.timeView.setVisibility(tagsVisibility);
            TextViewBindingAdapter.setText(this.nameView, entryName);
        }
        if (bitVal != 0L) {
            TextViewBindingAdapter.setText(this.statusView, statusText);
        }
    }

    @Override
    public final void setSavedFile(SavedFileBean file) {
        this.savedFile = file;
        synchronized(this) {
            this.mDirtyFlags |= 0x1L;
        }
        notifyChange();
        requestRebind();
    }

    public final void setStatusText(String statusText) {
        this.statusText = statusText;
        synchronized(this) {
            this.mDirtyFlags |= 2L;
        }
        notifyChange();
        requestRebind();
    }
}
