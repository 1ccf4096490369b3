/*
 * Base data-binding class for a feedback row. It keeps a RecyclerView, a message TextView and five
 * image slots mapped by a subclass, along with the feedback bean whose texts that subclass binds.
 * The five ImageView slots are assigned in constructor argument order, so the subclass decides
 * which layout view lands in each slot. The binding is built with no component and zero local
 * observed fields.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syradex.emu.logic.model.FeedbackListBean;

public abstract class FeedbackBaseBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;

    public final TextView messageView;

    public final ImageView imageView1;
    public final ImageView imageView2;
    public final ImageView imageView3;
    public final ImageView imageView4;
    public final ImageView imageView5;

    /**
     * The row's feedback; set it through setFeedback, which marks the texts dirty.
     */
    public FeedbackListBean.FeedbackBean feedback;

    public FeedbackBaseBinding(View parentView, RecyclerView listView, TextView messageLabel, ImageView feedbackImage1, ImageView feedbackImage2, ImageView feedbackImage3, ImageView feedbackImage4, ImageView feedbackImage5) {
        super(null, parentView, 0);
        this.recyclerView = listView;
        this.messageView = messageLabel;
        this.imageView1 = feedbackImage1;
        this.imageView2 = feedbackImage2;
        this.imageView3 = feedbackImage3;
        this.imageView4 = feedbackImage4;
        this.imageView5 = feedbackImage5;
    }
}
