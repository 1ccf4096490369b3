/*
 * Base for task item bindings: holds the title, coupon and point views, plus the task bean that
 * subclasses read when rebinding.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.syradex.emu.logic.model.TaskBean;

public abstract class TaskBinding extends ViewDataBinding {
    public final TextView point;
    public final TextView title;
    public final TextView coupon;
    public TaskBean.DataBean task;

    public TaskBinding(View view, TextView title, TextView coupon, TextView point) {
        super(null, view, 0);
        this.title = title;
        this.coupon = coupon;
        this.point = point;
    }
}
