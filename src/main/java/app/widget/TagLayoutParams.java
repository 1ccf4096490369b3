package app.widget;

import com.google.android.flexbox.FlexboxLayout;

/**
 * Layout params of one tag chip in the app detail's tag row (a FlexboxLayout): wrap content both
 * ways; the caller sets the right margin that spaces the chips.
 */
public class TagLayoutParams extends FlexboxLayout.LayoutParams {
    public TagLayoutParams() {
        super(-2, -2);
    }
}
