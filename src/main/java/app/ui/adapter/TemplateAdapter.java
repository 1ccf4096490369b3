/*
 * Lists template sections for ArcadeActivity, one TemplateData per row, using the section's action
 * type as the view type. Type 9 rows inflate an AppThumbBindingBase layout. On bind, the adapter
 * asks AppRepository for a LiveData keyed by the section's action type and id, then observes it
 * with a GameSectionBinder that fills the row. observers maps each holder to its current LiveData
 * and observer, so rebinding a recycled holder first detaches its previous observer. items is
 * public, and no method of this class adds to it.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.g1_2;
import androidx.recyclerview.widget.RecyclerView;

import com.syradex.emu.logic.model.TemplateBean;
import com.syradex.emu.ui.activity.ArcadeActivity;

import java.util.ArrayList;
import java.util.HashMap;

import app.binding.AppThumbBindingBase;
import app.binding.InflatedRootBinding;
import collections.Maps;
import kotlin.Lazy;
import kotlin.Pair;
import app.dao.AppRepository;
import app.ui.holder.BindingViewHolder;
import text.PathUtils;
import kotlin.jvm.internal.Intrinsics;

public final class TemplateAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final LifecycleOwner lifecycleOwner;
    public final LayoutInflater inflater;
    /**
     * TemplateData rows, read by position for count, view type and binding.
     */
    public final ArrayList items;
    /**
     * Maps each holder to the Pair of LiveData and Observer it is currently subscribed with.
     */
    private final HashMap observers = new HashMap();


    public TemplateAdapter(ArcadeActivity context, ArcadeActivity activity) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(activity, "lifecycleOwner");

        this.context = context;
        this.lifecycleOwner = activity;
        this.inflater = LayoutInflater.from(context);
        this.items = new ArrayList();
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final int getItemViewType(int i) {
        // The action type doubles as the view type, and only 9 selects the thumbnail layout in
        // onCreateViewHolder.
        return ((TemplateBean.TemplateData) items.get(i)).getActiontype();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        BindingViewHolder holder = (BindingViewHolder) viewHolder;

        Intrinsics.checkNotNullParameter(holder, "holder");

        TemplateBean.TemplateData data = (TemplateBean.TemplateData) items.get(i);

        // Rows without a thumbnail binding return here, so they never get an observer.
        if (!(holder.binding instanceof AppThumbBindingBase)) {
            return;
        }
        String title = data.getTitle();
        int action = data.getActiontype();
        int mid = data.getId();
        int showTitle = data.getIsshowtitle();

        Lazy primaryDb = AppRepository.primaryDb;
        // Both query values are built from the ints, under the keys "actiontype" and "mid".
        LiveData liveData = AppRepository.observeOtherMap(
                Maps.mapOf(new Pair[]{
                        new Pair("actiontype", PathUtils.concat("", action)),
                        new Pair("mid", PathUtils.concat("", mid))
                })
        );


        GameSectionBinder binder2 = new GameSectionBinder(holder, this, showTitle, title, action, mid);
        g1_2 observer = new g1_2(25, binder2);
        // put returns the holder's previous pair, whose observer is then removed. For example, a
        // holder moved from section mid 5 to mid 7 stops receiving mid 5 results, which would
        // otherwise overwrite its views.
        Pair previous = (Pair) observers.put(holder, new Pair(liveData, observer));
        if (previous != null) {
            ((LiveData) previous.getFirst()).removeObserver((Observer) previous.getSecond());
        }
        // Tied to lifecycleOwner, so updates stop when that owner is destroyed.
        liveData.observe(this.lifecycleOwner, observer);

    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        BindingViewHolder holder = null;
        LayoutInflater inflater = this.inflater;

        // View type 9 inflates the thumbnail layout. Every other type gets an InflatedRootBinding,
        // which onBindViewHolder leaves empty.
        if (i == 9) {
            int flag = AppThumbBindingBase.flag;
            AppThumbBindingBase thumbBinding = (AppThumbBindingBase) DataBindingUtil.inflate(inflater, 2131427473, viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(thumbBinding, "inflate(...)");
            holder = new BindingViewHolder(thumbBinding);
        } else {
            InflatedRootBinding rootBinding = InflatedRootBinding.inflate(inflater, viewGroup);
            holder = new BindingViewHolder(rootBinding);
        }

        return holder;

    }
    

}
