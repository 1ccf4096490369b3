/*
 * Feeds a list of strings to an AdapterView through the BaseAdapter contract. getCount and getItem
 * read the list, and getView inflates or reuses a data-bound icon-label row, sets its text and
 * attaches two click listeners, one on the row and one on its icon. The two Function1 callbacks
 * from the constructor are kept on the adapter alongside the list.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.MergedDataBinderMapper;
import androidx.databinding.ViewDataBinding;

import com.syradex.emu.R;

import app.binding.IconLabelBaseBinding;
import app.binding.IconLabelBinding;
import app.ui.callbacks.SearchItemClickHandler;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.List;

public final class ItemListAdapter extends BaseAdapter {
    public final LayoutInflater inflater;
    /**
     * Holds the caller's list itself, not a copy, so changes the caller makes to it appear once
     * the view re-queries the adapter.
     */
    public final List items;
    public final Function1 onPrimaryClick;
    public final Function1 onSecondaryClick;

    public ItemListAdapter(Context context, ArrayList arrayList, SearchItemClickHandler onPrimaryClick, SearchItemClickHandler onSecondaryClick) {
        super();
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(arrayList, "mData");
        this.items = arrayList;
        this.onPrimaryClick = onPrimaryClick;
        this.onSecondaryClick = onSecondaryClick;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public final int getCount() {
        return this.items.size();
    }

    @Override
    public final Object getItem(int i) {
        return this.items.get(i);
    }

    @Override
    public final long getItemId(int i) {
        // Positions double as IDs, so an item's ID changes whenever items before it are added or
        // removed.
        return i;
    }

    @Override
    public final View getView(final int i, View view, ViewGroup viewGroup) {
        IconLabelBaseBinding binding;
        // A null convertView means no row is available for recycling, so a fresh binding is
        // inflated.
        if (view == null) {
            ViewDataBinding viewDataBinding = DataBindingUtil.inflate(this.inflater, 2131427467, viewGroup, false);
            Intrinsics.checkNotNull(viewDataBinding);
            binding = (IconLabelBaseBinding) viewDataBinding;
        } else {
            // Reuse the binding attached to the recycled view
            DataBinderMapperImpl defaultMapper = new DataBinderMapperImpl();
            boolean dataBindingInflated = ViewDataBinding.n;
            // A recycled row built by data binding carries its binding in the dataBinding tag,
            // which is checked first.
            Object binding2 = view.getTag(R.id.dataBinding);
            ViewDataBinding viewDataBinding2 = (ViewDataBinding) binding2;

            // Without that tag, the view's plain tag must be the layout name string that data
            // binding writes. The mapper turns it into a layout id, with 0 meaning unknown, and
            // rebuilds a binding over the existing view.
            if (viewDataBinding2 == null) {
                Object tag = view.getTag();
                if (!(tag instanceof String)) {
                    throw new IllegalArgumentException("View is not a binding layout");
                }

                MergedDataBinderMapper mapperMain = new DataBinderMapperImpl();
                int layoutId = mapperMain.getLayoutId((String) tag);
                if (layoutId == 0) {
                    throw new IllegalArgumentException(Intrinsics.stringPlus("View is not a binding layout. Tag: ", tag));
                }

                binding2 = mapperMain.getDataBinder(null, view, layoutId);
            }

            Intrinsics.checkNotNull(binding2);
            binding = (IconLabelBaseBinding) binding2;
        }

        // Each item is cast to String, so the list must hold only strings; any other type throws
        // ClassCastException here.
        String item = (String) this.items.get(i);

        ((IconLabelBinding) binding).setText(item);

        binding.executePendingBindings();

        // One listener class serves both targets, told apart by its last argument: 0 for the whole
        // row and 1 for the icon. Listeners are replaced on every call, so a reused row never
        // reports its old position.
        binding.getRoot().setOnClickListener(new ItemClickListener2(ItemListAdapter.this,i,0));

        binding.iconView.setOnClickListener(new ItemClickListener2(ItemListAdapter.this,i,1));

        View root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }
}
