/*
 * Adds a fixed spacing below every item of a RecyclerView, converting a dp size with the
 * NewsListFragment's context.
 */
package app.applist.ui;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.util2.DisplayUtils;

import kotlin.jvm.internal.Intrinsics;

public final class SpacingItemDecoration extends RecyclerView.ItemDecoration {

    // Instance fields
    public final NewsListFragment fragment;

    public SpacingItemDecoration(NewsListFragment newsListFragment) {
        super();
        this.fragment = newsListFragment;
    }

    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        // Each check throws if the framework passes null.
        Intrinsics.checkNotNullParameter(rect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        Intrinsics.checkNotNullParameter(state, "state");

        int dialogWidth = DisplayUtils.dialogWidth;
        // requireContext throws IllegalStateException if the fragment is detached during layout.
        // Only the bottom is set, so the last item also gets the gap and the first gets none above
        // it. The int cast truncates, so 56.7 px becomes 56.
        Context context = this.fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");

        // 28dp gap below each item
        rect.set(0, 0, 0, (int) DisplayUtils.dpToPx(context, 28.0f));
    }
}
