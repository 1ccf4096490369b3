/*
 * Reacts to a row's check box in a DownloadListAdapter. It stores the new checked state on the App
 * at the holder's position, recounts how many apps in the adapter's list are selected, and passes
 * that count to the owner's setOperationBarVisible.
 */
package app.ui.adapter;

import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import com.syradex.emu.logic.database.App;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.jvm.internal.Intrinsics;
import app.ui.holder.BindingViewHolder;

public final class AppCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final DownloadListAdapter adapter;
    public final BindingViewHolder holder;

    public AppCheckListener(DownloadListAdapter downloadListAdapter, BindingViewHolder bindingViewHolder) {
        this.adapter = downloadListAdapter;
        this.holder = bindingViewHolder;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        DownloadListAdapter adapter = this.adapter;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        RecyclerView.ViewHolder holder = this.holder;
        Intrinsics.checkNotNullParameter(holder, "$holder");
        ArrayList apps = adapter.apps;
        ((App) apps.get(holder.getBindingAdapterPosition())).setSelected(z);
        boolean isCollection = apps instanceof Collection;
        int count = 0;
        if (!isCollection || !apps.isEmpty()) {
            for (App app : (ArrayList<App>) apps) {
                // Counts selected apps across the whole list, not just the visible rows. If the
                // counter ever wrapped past Integer.MAX_VALUE to a negative value,
                // ArithmeticException is thrown instead of passing a negative count on.
                if (app.isSelected() && ++count < 0) {
                    throw new ArithmeticException("Count overflow has happened.");
                }
            }
        }
        adapter.owner.setOperationBarVisible(count);
    }
}
