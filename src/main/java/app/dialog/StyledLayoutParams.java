/*
 * Extends FrameLayout.LayoutParams with nine extra child attributes, read from R.styleable.attrs
 * when inflated from XML. The no-argument constructor sets both sizes to MATCH_PARENT and leaves
 * the extras at their defaults.
 */
package app.dialog;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.syradex.emu.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * 自定义 FrameLayout 的子 View 布局属性
 */
public final class StyledLayoutParams extends FrameLayout.LayoutParams {

    /**
     * -1 stays when the attribute is absent or the no-argument constructor is used.
     */
    public int type = -1;
    public String func;
    public float centerX;
    public float centerY;
    public String shape;
    public float widthProportion;
    public float heightProportion;
    public String overlay;
    public String other;


    public StyledLayoutParams() {
        super(MATCH_PARENT, MATCH_PARENT);
    }

    // type under the name the key editor sets (NewKeySettingActivity: mode = -2).
    public int getMode() {
        return this.type;
    }

    public void setMode(int mode) {
        this.type = mode;
    }

    public StyledLayoutParams(Context c, AttributeSet attrs) {
        super(c, attrs);
        TypedArray ta = c.obtainStyledAttributes(attrs, R.styleable.attrs);
        Intrinsics.checkNotNullExpressionValue(ta, "obtainStyledAttributes(...)");
        // The numbers are positions in R.styleable.attrs, so they must match that array's order;
        // missing strings come back null and missing floats 0.
        this.type = ta.getInt(7, -1);
        this.func = ta.getString(2);
        this.centerX = ta.getFloat(0, 0.0f);
        this.centerY = ta.getFloat(1, 0.0f);
        this.shape = ta.getString(6);
        this.widthProportion = ta.getFloat(8, 0.0f);
        this.heightProportion = ta.getFloat(3, 0.0f);
        this.overlay = ta.getString(5);
        this.other = ta.getString(4);
        // Recycled after the last read; the TypedArray must not be used afterwards.
        ta.recycle();
    }

    public String toString() {
        // Prints under the name LayoutParams with all nine fields.
        return "LayoutParams(type=" + this.type + ", func=" + this.func + ", centerX=" + this.centerX + ", centerY=" + this.centerY + ", shape=" + this.shape + ", widthProportion=" + this.widthProportion + ", heightProportion=" + this.heightProportion + ", overlay=" + this.overlay + ", other=" + this.other + ')';
    }

}
