package app.util2;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Spacing for a four-column grid.
 */
public final class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    public final int spacing;

    public SpacingItemDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int column = position % 4;

        // With spacing 16, columns 0 to 3 get left 0, 4, 8, 12 and right 12, 8, 4, 0. Every gap
        // between neighbours is 16, and the outer edges get none.
        outRect.left = column * spacing / 4; // Left position, depending upon the column we are in.
        outRect.right = spacing - (column + 1) * spacing / 4; // Right position, depending upon the column we are in.

        if (position >= 4) {
            outRect.top = spacing; // Top spacing for every row after the first.
        }
    }
}
