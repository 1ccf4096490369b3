package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syradex.emu.logic.model.FeedbackListBean;
import app.adapter.BindingAdapters;

/**
 * Feedback row binding. Only the message and add-time texts are filled; the images and nested list
 * are not touched here.
 */
public final class FeedbackItemBinding extends FeedbackBaseBinding {

    public static final SparseIntArray sViewsWithIds;
    public final TextView addtimeView;

    public long mDirtyFlags = -1L;

    static {
        SparseIntArray array = new SparseIntArray();
        sViewsWithIds = array;
        // Seven view ids go into slots 3 to 9 of the 10 slots the constructor reads.
        array.put(2131231241, 3);
        array.put(2131231243, 4);
        array.put(2131231242, 5);
        array.put(2131231240, 6);
        array.put(2131231244, 7);
        array.put(2131231238, 8);
        array.put(2131231237, 9);
    }

    public FeedbackItemBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 10, null, sViewsWithIds));
    }

    // Maps the layout's views once and hands them to the base binding.
    private FeedbackItemBinding(View root, Object[] bindings) {
        super(root,
            (RecyclerView) bindings[8],
            (TextView) bindings[1],
            (ImageView) bindings[6],
            (ImageView) bindings[3],
            (ImageView) bindings[5],
            (ImageView) bindings[4],
            (ImageView) bindings[7]);
        // Checks the view type; the view itself is not kept.
        View mappedView = (View) bindings[9];
        this.messageView.setTag(null);
        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        this.addtimeView = (TextView) bindings[2];
        this.addtimeView.setTag(null);
        root.setTag(2131230997, this);
        synchronized(this) {
            // Bit 2 makes the first pass write both texts.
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
            this.mDirtyFlags = 0L;
        }
        FeedbackListBean.FeedbackBean feedback = this.feedback;
        String msgText = null;
        String dateText = null;

        long bitVal = flags & 3L;
        // With a null feedback, null is passed to both texts.
        if ((bitVal != 0L) && (feedback != null)) {
            dateText = feedback.getAddtime();
            msgText = feedback.getMsg();
        }

        if ((bitVal != 0L)) {
            BindingAdapters.setText(this.messageView, msgText);
            BindingAdapters.setText(this.addtimeView, dateText);
        }
    }
}
