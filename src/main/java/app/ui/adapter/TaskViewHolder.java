/*
 * Holds a TaskBinding for one task row. At creation it fixes the title's width to what its first
 * label needs, so each row's title keeps that width whatever text is bound later.
 */
package app.ui.adapter;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.TaskBinding;

public final class TaskViewHolder
        extends RecyclerView.ViewHolder {

    public final TaskBinding binding;

    public TaskViewHolder(TaskBinding binding) {
        super(binding.getRoot());
        this.binding = binding;

        TextView textView = binding.title;
        textView.setText("去做任务");
        // measure(0, 0) passes UNSPECIFIED in both directions, which gives the text's natural
        // width.
        textView.measure(0, 0);

        int measuredWidth = textView.getMeasuredWidth();

        ViewGroup.LayoutParams params = textView.getLayoutParams();
        params.width = measuredWidth;
        textView.setLayoutParams(params);
    }
}
