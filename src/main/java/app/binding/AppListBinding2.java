package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import layouts.PagerAdapterHolder;
import androidx.viewbinding.ViewBinding;

/**
 * Plain holder for a list screen's views. getRoot always returns the ConstraintLayout passed in.
 */
public final class AppListBinding2 implements ViewBinding {

	public final ConstraintLayout rootView;
	public final Group loadingGroup;
	public final TextView emptyTextView;
	public final ImageView filterIconView;
	public final TextView titleView;
	public final PagerAdapterHolder adapterTag;
	public final Group footerGroup;
	public final View divider;
	public final ImageView actionIconView;
	public final Group emptyGroup;
	public final ImageView emptyIconView;
	public final TextView subtitleView;
	public final ImageView backView;
	public final RecyclerView recyclerView;
	public final ImageView searchIconView;
	public final Group headerGroup;
	public final ImageView logoView;
	public final ImageView loadingIconView;

	/**
	 * Parameters come in a different order from the field declarations. Many neighbours share a
	 * type (ImageView, Group, TextView), so a swapped argument still compiles and binds the wrong
	 * view.
	 */
	public AppListBinding2(
		ConstraintLayout rootView,
		ImageView logoView,
		ImageView backView,
		Group headerGroup,
		TextView titleView,
		Group footerGroup,
		RecyclerView recyclerView,
		ImageView emptyIconView,
		Group emptyGroup,
		TextView emptyTextView,
		Group loadingGroup,
		ImageView loadingIconView,
		ImageView searchIconView,
		ImageView filterIconView,
		View divider,
		TextView subtitleView,
		ImageView actionIconView,
		PagerAdapterHolder adapterTag
	) {
		this.rootView = rootView;
		this.logoView = logoView;
		this.backView = backView;
		this.headerGroup = headerGroup;
		this.titleView = titleView;
		this.footerGroup = footerGroup;
		this.recyclerView = recyclerView;
		this.emptyIconView = emptyIconView;
		this.emptyGroup = emptyGroup;
		this.emptyTextView = emptyTextView;
		this.loadingGroup = loadingGroup;
		this.loadingIconView = loadingIconView;
		this.searchIconView = searchIconView;
		this.filterIconView = filterIconView;
		this.divider = divider;
		this.subtitleView = subtitleView;
		this.actionIconView = actionIconView;
		this.adapterTag = adapterTag;
	}

	@Override
	public final View getRoot() {
		return this.rootView;
	}

}
