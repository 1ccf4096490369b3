/*
 * Shows task entries as data-bound rows whose title is styled from the task's status string.
 * onCreateViewHolder inflates a TaskBinding through DataBindingUtil and wraps it in a
 * TaskViewHolder. onBindViewHolder sets the title text and a rounded background colour from the
 * status, then passes the entry to the binding and runs pending bindings at once.
 */
package app.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.TaskBinding;
import app.binding.TaskItemBinding;
import kotlin.jvm.internal.Intrinsics;
import app.util2.AesEncryptor;
import app.util2.AppUtils;

import com.syradex.emu.logic.model.TaskBean;

import java.util.ArrayList;
import java.util.List;

public final class TaskAdapter
        extends androidx.recyclerview.widget.RecyclerView.Adapter {

    public final Context context;
    /**
     * The list passed to the constructor, stored directly and not copied; this adapter only reads
     * it.
     */
    public final List items;
    public final LayoutInflater inflater;

    public TaskAdapter(Context context, ArrayList dataList) {
        super();
        Intrinsics.checkNotNullParameter(context, "mContext");
        Intrinsics.checkNotNullParameter(dataList, "mData");

        this.context = context;
        this.items = dataList;
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        this.inflater = layoutInflater;
    }

    @Override
    public final int getItemCount() {
        List items = this.items;
        return items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder2, int index) {
        TaskViewHolder holder = (TaskViewHolder)holder2;
        Intrinsics.checkNotNullParameter(holder, "holder");

        TaskBinding binding = holder.binding;
        List items = this.items;
        TaskBean.DataBean taskData = (TaskBean.DataBean)items.get(index);
        String status = taskData.getStatus();

        TextView statusTitle;

        // The status is compared as a string: "1" and "2" each get their own text and colour, and
        // any other value, including null, falls through to the last branch.
        if (Intrinsics.areEqual(status, "1")) {
            statusTitle = binding.title;
            statusTitle.setText("去做任务");
            AesEncryptor cipher = AppUtils.cipher;
            String colorString = "#FE507B";
            int color = Color.parseColor(colorString);
            AppUtils.setRoundedBackground(statusTitle, color);

        } else if (Intrinsics.areEqual(status, "2")) {
            statusTitle = binding.title;
            statusTitle.setText("领取奖励");
            AesEncryptor cipher = AppUtils.cipher;
            String colorString = "#FEB935";
            int color = Color.parseColor(colorString);
            AppUtils.setRoundedBackground(statusTitle, color);

        } else {
            statusTitle = binding.title;
            statusTitle.setText("已完成");
            AesEncryptor cipher = AppUtils.cipher;
            // Only this branch reads its colour from resources; the other two parse fixed hex
            // strings.
            int color = this.context.getResources().getColor(2131034930);
            AppUtils.setRoundedBackground(statusTitle, color);
        }

        // The binding must also be a TaskItemBinding, which provides setTask.
        TaskItemBinding itemBinding = (TaskItemBinding) binding;
        itemBinding.setTask(taskData);
        // Applies the task now so the row shows it before it is drawn.
        binding.executePendingBindings();
    }


   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        TaskBinding taskBinding
                = (TaskBinding) androidx.databinding.DataBindingUtil.inflate(this.inflater, 2131427454, parent, false);
        // Throws if DataBindingUtil returns no binding for this layout.
        Intrinsics.checkNotNull(taskBinding);
        return (RecyclerView.ViewHolder)(new TaskViewHolder(taskBinding));
    }
}
