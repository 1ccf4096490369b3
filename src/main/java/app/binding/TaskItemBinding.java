/*
 * Shows one task in a list row. setTask stores the bean, marks bit 1 and requests a rebind.
 * executeBindings then reads and clears the dirty bits under the lock and writes the coupon,
 * title, point and a type label into the text views. The constructor marks bit 2, so the first
 * pass runs before any task is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding;

import com.syradex.emu.R;
import com.syradex.emu.logic.model.TaskBean;

public final class TaskItemBinding extends TaskBinding {
    /**
     * Maps the tag, tag_left, tag_right and bar ids to slots 5 to 8 of the nine-slot binding
     * array.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags;
    public final TextView pointText;
    public final TextView typeText;

    public TaskItemBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 9, null, sViewsWithIds));
    }

    private TaskItemBinding(View view, Object[] bindings) {
        // Slot 8 (the bar id) becomes title, slot 2 becomes coupon and slot 1 becomes point.
        super(view, (TextView) bindings[8], (TextView) bindings[2], (TextView) bindings[1]);
        dirtyFlags = -1L;
        // The tag views are cast here but not kept in any field.
        ImageView tagLeft = (ImageView) bindings[6];
        ImageView tagRight = (ImageView) bindings[7];
        ConstraintLayout tagLayout = (ConstraintLayout) bindings[5];
        coupon.setTag(null);
        point.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        pointText = (TextView) bindings[3];
        pointText.setTag(null);
        typeText = (TextView) bindings[4];
        typeText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    static {
        sViewsWithIds.put(R.id.tag, 5);
        sViewsWithIds.put(R.id.tag_left, 6);
        sViewsWithIds.put(R.id.tag_right, 7);
        sViewsWithIds.put(R.id.bar, 8);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TaskBean.DataBean task = this.task;
        String couponValue = null;
        long taskFlags = flags & 3;
        String titleValue;
        String pointValue;
        String typeLabel;
        // Runs on bit 1 (task set) or bit 2 (first bind).
        if (taskFlags != 0) {
            String type = null;
            if (task != null) {
                titleValue = task.getTitle();
                couponValue = task.getCoupon();
                pointValue = task.getPoint();
                type = task.getType();
            } else {
                pointValue = null;
                titleValue = null;
            }
            // Only the exact string "1" selects the first label; any other type, a null type or a
            // null task gives the second.
            boolean isNew = "1".equals(type);
            if (taskFlags != 0) {
                if (isNew) {
                    // Bits 8 and 4 record the branch; nothing reads them afterwards.
                    flags |= 8;
                } else {
                    flags |= 4;
                }
            }
            if (isNew) {
                typeLabel = "新任务";
            } else {
                typeLabel = "旧任务";
            }
        } else {
            pointValue = null;
            titleValue = null;
            typeLabel = null;
        }
        if ((flags & 3) != 0) {
            TextViewBindingAdapter.setText(coupon, couponValue);
            // The view stored as point receives the task's title, while pointText receives its
            // point value.
            TextViewBindingAdapter.setText(point, titleValue);
            TextViewBindingAdapter.setText(pointText, pointValue);
            TextViewBindingAdapter.setText(typeText, typeLabel);
        }
    }

    public final void setTask(com.syradex.emu.logic.model.TaskBean.DataBean task) {
        this.task = task;
        synchronized(this) {
            this.dirtyFlags |= 1L;
        }
        notifyChange();
        requestRebind();
    }
}
