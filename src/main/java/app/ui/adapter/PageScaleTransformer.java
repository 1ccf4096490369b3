/*
 * Shrinks ViewPager pages by how far each sits from the pager's left padding and scroll position.
 * The offset is measured in page widths, using the pager's content width, which is measured
 * lazily.
 */
package app.ui.adapter;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import app.binding.AppDetailBindingBase;
import app.ui.holder.BindingViewHolder;

public final class PageScaleTransformer implements ViewPager.PageTransformer {
    public final BindingViewHolder holder;
    public int pageWidth;

    public PageScaleTransformer(BindingViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void transformPage(View view, float f) {
        // Zero means not measured yet, so the width is recomputed on each call until it is
        // non-zero.
        if (this.pageWidth == 0) {
            View viewPager = ((AppDetailBindingBase) this.holder.binding).viewPager;
            this.pageWidth = (viewPager.getMeasuredWidth() - viewPager.getPaddingLeft()) - viewPager.getPaddingRight();
        }
        float left = (float) (view.getLeft() - ((AppDetailBindingBase) this.holder.binding).viewPager.getPaddingLeft() - ((AppDetailBindingBase) this.holder.binding).viewPager.getScrollX()) / this.pageWidth;
        // Scale drops by 0.24 per page of offset: a page at offset 0 keeps scale 1.0, one a full
        // page away shrinks to 0.76, and one half a page away to 0.88.
        view.setScaleX(1 - (Math.abs(left) * 0.24f));
        view.setScaleY(1 - (Math.abs(left) * 0.24f));
    }
}
