/*
 * Binds a feedback entry to a list row. setFeedback stores the bean and sets dirty bit 1, and
 * executeBindings writes its message and add time into two TextViews. The constructor also exposes
 * several views under extra names for adapters that read them: some alias base-class slots, and
 * two are found by id. Bit 2 from the constructor forces one full pass before any feedback is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syradex.emu.logic.model.FeedbackListBean;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class FeedbackItemBinding extends FeedbackBaseBinding {

    public static final SparseIntArray sViewsWithIds;
    public final TextView addtimeView;

    // The views under the names FeedbackListAdapter reads: the first three image slots, the reply
    // list, and the row's icon and star.
    public final ImageView itemFeedbackIVOne;
    public final ImageView itemFeedbackIVTwo;
    public final ImageView itemFeedbackIVThree;
    public final RecyclerView imagesList;
    public final ImageView appImage;
    public final ImageView starBtn;

    public long mDirtyFlags = -1L;

    static {
        SparseIntArray array = new SparseIntArray();
        sViewsWithIds = array;
        // Seven view ids fill slots 3 to 9 of the bindings array; slots 0 to 2 are the root, the
        // message view and the add-time view.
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
        // Slot order is not image order: imageView1 is slot 6, imageView2 slot 3, imageView3 slot
        // 5, imageView4 slot 4 and imageView5 slot 7.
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
        // These alias base slots: itemFeedbackIVOne is the same view as imageView2,
        // itemFeedbackIVTwo as imageView4 and itemFeedbackIVThree as imageView3, so an image set
        // through either name shows in the same view.
        this.itemFeedbackIVOne = (ImageView) bindings[3];
        this.itemFeedbackIVTwo = (ImageView) bindings[4];
        this.itemFeedbackIVThree = (ImageView) bindings[5];
        // imagesList is another name for recyclerView, the view in slot 8.
        this.imagesList = this.recyclerView;
        // findViewById returns null when the layout has no view with that id, so callers must
        // allow for null in appImage and starBtn.
        this.appImage = root.findViewById(com.syradex.emu.R.id.feedback_app_image);
        this.starBtn = root.findViewById(com.syradex.emu.R.id.feedback_star);
        root.setTag(2131230997, this);
        synchronized(this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    /** Sets the row's feedback and marks both texts for the next binding pass. */
    public void setFeedback(FeedbackListBean.FeedbackBean feedback) {
        this.feedback = feedback;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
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
        // When feedback is null, both texts stay null, which clears the two views instead of
        // leaving a reused row's old text.
        if ((bitVal != 0L) && (feedback != null)) {
            dateText = feedback.getAddtime();
            msgText = feedback.getMsg();
        }

        if ((bitVal != 0L)) {
            TextViewBindingAdapter.setText(this.messageView, msgText);
            TextViewBindingAdapter.setText(this.addtimeView, dateText);
        }
    }

    /** Inflates item_feedback_list into parent, as the generated binding does. */
    public static FeedbackItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.syradex.emu.R.layout.item_feedback_list, parent, attachToParent);
    }
}
