/*
 * Keeps the ImageBrowseActivity title showing the selected page's 1-based position out of the
 * number of image URLs; scroll callbacks are ignored.
 */
package app.ui.callbacks;

import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.syradex.emu.ui.activity.ImageBrowseActivity;

import app.binding.MultiLayoutBinding;
import kotlin.jvm.internal.Intrinsics;

public final class ImagePageChangeListener implements ViewPager.OnPageChangeListener {
    public final ImageBrowseActivity activity;

    public ImagePageChangeListener(ImageBrowseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPageScrollStateChanged(int i) {
    }

    @Override
    public final void onPageScrolled(int i, float f, int i2) {
    }

    /**
     * For page index 0 of 5 URLs the title shows "1 / 5". The size is read on every selection, so
     * it reflects the current list.
     */
    @Override
    public final void onPageSelected(int i) {
        MultiLayoutBinding multiLayout = activity.binding;
        // An unset binding throws before any text is set.
        if (multiLayout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        ((TextView) multiLayout.titleView).setText((i + 1) + " / " + activity.urls.size());
    }
}
