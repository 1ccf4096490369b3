/*
 * A GradientDrawable whose corner radius follows its bounds, giving fully rounded ends.
 */
package app.dialog;

import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;

import kotlin.jvm.internal.Intrinsics;

// 圆角drawable
public final class RoundedDrawable extends GradientDrawable {
    /**
     * 设置圆角矩形角度半径为矩形高度的一半
     *
     * @param r 矩形的大小
     */
    @Override
    public final void onBoundsChange(Rect r) {
        Intrinsics.checkNotNullParameter(r, "r");
        super.onBoundsChange(r);
        // For a 40 px tall rectangle the radius becomes 20 px.
        setCornerRadius(0.5f * r.height());
    }
}
