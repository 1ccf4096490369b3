/*
 * Pages a history of FlowBean.DataBean entries into rows of three text views: a remark with a
 * fixed prefix, the entry's add time formatted as a string, and a fixed status label.
 * onCreateViewHolder builds the FlowItemBinding by hand from looked-up child views, and
 * onBindViewHolder fills it. FlowDiffCallback decides how PagingDataAdapter diffs refreshed pages.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.syradex.emu.logic.model.FlowBean;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.binding.FlowItemBinding;
import kotlin.jvm.internal.Intrinsics;
import app.util2.DateFormats;
import app.ui.holder.BindingViewHolder;
import kotlin.Lazy;
import app.view.ViewFinder;
import androidx.paging.PagingDataAdapter;

public final class FlowAdapter extends PagingDataAdapter {
    public final LayoutInflater inflater;

    public FlowAdapter(Context context) {
        super(new FlowDiffCallback());
        Intrinsics.checkNotNullParameter(context, "context");

        LayoutInflater inflater = LayoutInflater.from(context);
        Intrinsics.checkNotNullExpressionValue(inflater, "from(...)");
        this.inflater = inflater;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View inflate = inflater.inflate(2131427450, viewGroup, false);
        // id tracks the view being looked up, so a missing child produces a NullPointerException
        // naming exactly that resource. All three text views must exist before a holder is built.
        int id = 2131232042;
        TextView remarksView = (TextView) ViewFinder.findChildViewById(inflate, id);
        if (remarksView != null) {
            id = 2131232419;
            TextView statusView = (TextView) ViewFinder.findChildViewById(inflate, id);
            if (statusView != null) {
                id = 2131232450;
                TextView timeView = (TextView) ViewFinder.findChildViewById(inflate, id);
                if (timeView != null) {
                    // The inflated root is used as the binding root and must be a
                    // ConstraintLayout.
                    ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                    FlowItemBinding flowItemBinding = new FlowItemBinding(constraintLayout, remarksView, statusView, timeView);
                    return new BindingViewHolder(flowItemBinding);
                }
            }
        }
        String message = "Missing required view with ID: ".concat(inflate.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        BindingViewHolder holder = (BindingViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        FlowBean.DataBean item = (FlowBean.DataBean) getItem(i);
        // A null item is a paging placeholder; the row stays as previously bound until the loaded
        // entry is bound.
        if (item != null) {
            FlowItemBinding flowItemBinding = (FlowItemBinding) holder.binding;
            flowItemBinding.remarksView.setText("观看得" + item.getRemarks());

            Lazy dateFormats = DateFormats.formatter;
            // addtime is treated as seconds and scaled to the milliseconds Date expects; for
            // example, 90 becomes 90000.
            long addTime = item.getAddtime() * 1000;

            Date date = new Date(addTime);
            // A new formatter is built on every bind, with hyphens between all fields, so a time 2
            // hours 3 minutes 4 seconds after midnight ends in 02-03-04. The locale is fixed, but
            // the time zone is the device default.
            String format = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss", Locale.CHINA).format(date);
            Intrinsics.checkNotNullExpressionValue(format, "format(...)");

            flowItemBinding.timeView.setText(format);
            flowItemBinding.statusView.setText("已完成");
        }
    }
}
