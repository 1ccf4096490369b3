/*
 * Binds a text string into a label beside an icon. setText sets dirty bit 1, the constructor sets
 * bit 2, and executeBindings writes the text whenever either bit is pending. The icon view is
 * mapped here but never written.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class IconLabelBinding extends IconLabelBaseBinding {

    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;

    static {
        SparseIntArray array = new SparseIntArray();
        sViewsWithIds = array;
        // Maps one view id to slot 2, which becomes iconView; slot 1 is the label and slot 0 is
        // the LinearLayout root.
        array.put(2131231257, 2);
    }

    public IconLabelBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 3, null, sViewsWithIds));
    }

    // Maps the layout's views once and hands them to the base binding.
    private IconLabelBinding(View root, Object[] bindings) {
        super(root,
            (ImageView) bindings[2],
            (TextView) bindings[1]);
        this.labelView.setTag(null);
        LinearLayout layout = (LinearLayout) bindings[0];
        layout.setTag(null);
        root.setTag(2131230997, this);
        synchronized(this) {
            this.mDirtyFlags = 2L;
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
            // Clearing the flags under the lock before reading text keeps a setText made during
            // the pass from being dropped.
            this.mDirtyFlags = 0L;
        }
        String label = this.text;
        long bitFlag = flags & 3L;
        if (bitFlag != 0L) {
            // A null text clears the label.
            TextViewBindingAdapter.setText(this.labelView, label);
        }
    }

    // The setter ItemListAdapter calls (the layout's text variable).
    public final void setText(String text) {
        this.text = text;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }
        notifyChange();
        requestRebind();
    }
}
