package density;

import android.content.Context;

/**
 * Converts dp to pixels with the display density of the given context.
 */
public final class DensityUtil {

    private DensityUtil() {
    }

    public static int dpToPx(Context context, int dp) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }

    /** Same as dpToPx. */
    public static int dp2px(Context context, int dp) {
        return dpToPx(context, dp);
    }
}
