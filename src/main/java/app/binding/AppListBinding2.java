/*
 * Holds seventeen child views of one inflated layout, plus its ConstraintLayout root, as final
 * fields. inflate builds the binding by looking up each child by id in a fixed order and casting
 * it into the constructor argument at the same position. The five getters expose four Groups and
 * one TextView under the names the import screen uses. The field names do not follow the view ids,
 * so the position in inflate is the only link between an id and its field.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import layouts.PagerAdapterHolder;
import androidx.viewbinding.ViewBinding;

public final class AppListBinding2 implements ViewBinding {

	public final ConstraintLayout rootView;
	public final Group loadingGroup;
	public final TextView emptyTextView;
	public final ImageView filterIconView;
	public final TextView titleView;
	/**
	 * Holds the import_search_bar view after it is wrapped by PagerAdapterHolder.bind.
	 */
	public final PagerAdapterHolder adapterTag;
	public final Group footerGroup;
	/**
	 * Typed as a plain View. inflate puts the import_select_all view here without a cast.
	 */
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
		// Returns the inflated layout root, which inflate casts to ConstraintLayout.
		return this.rootView;
	}


	/**
	 * Inflates activity_import_local_app (the import-local-games screen) and binds its views. The id
	 * of each view is checked in turn, so the exception names the first missing one.
	 */
	public static AppListBinding2 inflate(android.view.LayoutInflater inflater) {
		// With no parent and attachToRoot false, the root is returned detached, and the caller
		// must attach it.
		View root = inflater.inflate(com.syradex.emu.R.layout.activity_import_local_app, null, false);
		// The order of this array fixes which field each view lands in. Reordering it requires
		// reordering the casts below to match.
		int[] ids = {
			com.syradex.emu.R.id.import_back, com.syradex.emu.R.id.import_select_file, com.syradex.emu.R.id.import_functions_group,
			com.syradex.emu.R.id.import_manually, com.syradex.emu.R.id.import_result_group, com.syradex.emu.R.id.import_list,
			com.syradex.emu.R.id.import_rescan, com.syradex.emu.R.id.import_empty_group, com.syradex.emu.R.id.import_support_games,
			com.syradex.emu.R.id.import_loading_group, com.syradex.emu.R.id.import_loading_icon, com.syradex.emu.R.id.import_scan_icon,
			com.syradex.emu.R.id.import_scan_ring, com.syradex.emu.R.id.import_select_all, com.syradex.emu.R.id.import_summary,
			com.syradex.emu.R.id.import_tutorial, com.syradex.emu.R.id.import_search_bar
		};
		View[] views = new View[ids.length];
		for (int k = 0; k < ids.length; k++) {
			views[k] = androidx.viewbinding.ViewBindings.findChildViewById(root, ids[k]);
			if (views[k] == null) {
				// getResourceName gives the full package:type/entry name of the id that was not
				// found.
				throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(ids[k])));
			}
		}
		// Views map to fields by position. import_back lands in logoView, import_select_file in
		// backView, import_rescan in emptyIconView, import_support_games in emptyTextView,
		// import_scan_icon in searchIconView and import_scan_ring in filterIconView.
		return new AppListBinding2((ConstraintLayout) root, (ImageView) views[0], (ImageView) views[1], (Group) views[2],
			(TextView) views[3], (Group) views[4], (RecyclerView) views[5], (ImageView) views[6], (Group) views[7],
			(TextView) views[8], (Group) views[9], (ImageView) views[10], (ImageView) views[11], (ImageView) views[12],
			views[13], (TextView) views[14], (ImageView) views[15], PagerAdapterHolder.bind(views[16]));
	}

	// The import screen's parts under the names the import screen and its tasks read: scanning (the
	// rotating scan images), the function bar (summary text in subtitleView, select-all), the
	// result list, no content (rescan and the supported-games link) and the import button.
	public final Group getImportLocalAppScanning() {
		// loadingGroup holds import_loading_group, the tenth id looked up.
		return loadingGroup;
	}

	public final Group getImportLocalAppResult() {
		// footerGroup holds import_result_group, the fifth id looked up.
		return footerGroup;
	}

	public final Group getImportLocalAppNoContent() {
		// emptyGroup holds import_empty_group, the eighth id looked up.
		return emptyGroup;
	}

	public final TextView getImportLocalAppManually() {
		// titleView holds import_manually, the fourth id looked up.
		return titleView;
	}

	// The function bar (import_functions_group, the third view inflate looks up) under the name
	// the import result task reads (ImportLocalAppsTask).
	public final Group getImportLocalAppFunctions() {
		return headerGroup;
	}
}
