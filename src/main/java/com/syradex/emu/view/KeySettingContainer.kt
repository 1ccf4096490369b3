/*
 * A FrameLayout whose children must carry StyledLayoutParams: it sizes them from screen-width
 * proportions and places each either by frame-style gravity or around a center point given as
 * fractions. onMeasure stores each child's size and onLayout reads those sizes with this view's
 * measured size, so layout depends on the measure pass running first.
 */
package com.syradex.emu.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import app.dialog.StyledLayoutParams

class KeySettingContainer(mContext: Context, attrs: AttributeSet) :
    FrameLayout(mContext, attrs) {
    private val context: Context = mContext

    /**
     * Sizes each child from its width and height proportions, both taken from the screen width;
     * a proportion of 0 keeps the parent's measure spec
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // This view always takes the full size of both specs, whatever their mode and whatever its
        // children need.
        setMeasuredDimension(
            MeasureSpec.getSize(widthMeasureSpec),
            MeasureSpec.getSize(heightMeasureSpec)
        )

        val dm = context.resources.displayMetrics
        val screenWidth = dm.widthPixels
        val screenHeight = dm.widthPixels
        var childWidthMeasureSpec: Int
        var childHeightMeasureSpec: Int
        val childCount = childCount
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            // Any other params type throws here; checkLayoutParams and the generateLayoutParams
            // overrides keep children on StyledLayoutParams.
            val lp = child.layoutParams as StyledLayoutParams
            if (lp.widthProportion == 0F) {
                childWidthMeasureSpec = widthMeasureSpec
            } else {
                // Width is scaled by 4/3; for a 1080 pixel screen and a proportion of 0.25, 1080 *
                // 0.25 * 4 / 3 gives an exact width of 360.
                childWidthMeasureSpec = MeasureSpec.makeMeasureSpec(
                    (screenWidth * lp.widthProportion * 4 / 3).toInt(),
                    MeasureSpec.EXACTLY
                )
            }
            if (lp.heightProportion == 0F) {
                childHeightMeasureSpec = heightMeasureSpec
            } else {
                // With screenHeight at 1080 and a proportion of 0.5, the child gets an exact
                // height of 540.
                childHeightMeasureSpec = MeasureSpec.makeMeasureSpec(
                    (screenHeight * lp.heightProportion).toInt(),
                    MeasureSpec.EXACTLY
                )
            }
            // Used width and height are passed as 0, so children do not take space from one
            // another and may overlap.
            measureChildWithMargins(
                child,
                childWidthMeasureSpec,
                0, childHeightMeasureSpec, 0
            )
        }
    }

    /**
     * Children of type -1 are placed by gravity and margins; all others are centered on a point
     * given as fractions of this view's measured size
     */
    override fun onLayout(
        changed: Boolean,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int
    ) {
        val width = measuredWidth
        val height = measuredHeight
        val parentLeft = paddingLeft
        val parentRight = right - left - paddingRight
        val parentTop = paddingTop
        val parentBottom = bottom - top - paddingBottom
        var width2: Int
        var height2: Int
        var childLeft: Int
        var childTop: Int
        var gravity: Int
        var absoluteGravity: Int
        var verticalGravity: Int
        var childLeftSize: Int
        var lp: StyledLayoutParams
        val childCount = childCount
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            lp = child.layoutParams as StyledLayoutParams
            width2 = child.measuredWidth
            height2 = child.measuredHeight
            // Type -1 children follow FrameLayout-style placement; the parent bounds above are
            // only used on this path.
            if (lp.type == -1) {
                gravity = lp.gravity
                // A gravity of -1 is treated as unset and defaults to top-start.
                if (gravity == -1) gravity = Gravity.TOP or Gravity.START
                absoluteGravity =
                    Gravity.getAbsoluteGravity(gravity, this.layoutDirection)
                verticalGravity = gravity and Gravity.VERTICAL_GRAVITY_MASK
                when (absoluteGravity and Gravity.HORIZONTAL_GRAVITY_MASK) {
                    Gravity.CENTER_HORIZONTAL -> {
                        childLeftSize = parentLeft + (parentRight - parentLeft - width2) / 2
                        // Margins shift a centered child; for a 1000 pixel wide area, a 200 pixel
                        // child and a left margin of 20, the left edge is 400 + 20 = 420.
                        childLeft = childLeftSize + lp.leftMargin - lp.rightMargin
                    }

                    Gravity.RIGHT -> {
                        childLeft = parentRight - width2
                        childLeft -= lp.rightMargin
                    }

                    else -> childLeft = parentLeft + lp.leftMargin
                }
                when (verticalGravity) {
                    Gravity.TOP -> {
                        childTop = parentTop + lp.topMargin
                    }

                    Gravity.CENTER_VERTICAL -> {
                        // Vertical centering works the same way, with the top margin moving the
                        // child down and the bottom margin moving it up.
                        childTop = parentTop + (parentBottom - parentTop - height2) / 2
                        childTop += lp.topMargin - lp.bottomMargin
                    }

                    Gravity.BOTTOM -> {
                        childTop = parentBottom - height2
                        childTop -= lp.bottomMargin
                    }

                    else -> childTop = parentTop + lp.topMargin
                }
                child.layout(
                    childLeft,
                    childTop,
                    childLeft + width2,
                    childTop + height2
                )
            } else {
                // Fractions apply to this view's measured size; with a width of 1000, centerX 0.3
                // and a 200 pixel child, the center is 300 and the child spans 200 to 400.
                childLeft = (width * lp.centerX).toInt()
                childTop = (height * lp.centerY).toInt()
                child.layout(
                    childLeft - width2 / 2,
                    childTop - height2 / 2,
                    childLeft - width2 / 2 + width2,
                    childTop - height2 / 2 + height2
                )
            }
        }
    }

    override fun shouldDelayChildPressedState(): Boolean = false
    override fun getAccessibilityClassName(): CharSequence =
        KeySettingContainer::class.java.name


    override fun generateLayoutParams(attrs: AttributeSet): LayoutParams {
        return StyledLayoutParams(context, attrs)
    }

    override fun generateDefaultLayoutParams(): LayoutParams {
        return StyledLayoutParams()
    }

    /**
     * When this returns false, addView replaces the params through generateLayoutParams(p).
     */
    override fun checkLayoutParams(p: ViewGroup.LayoutParams): Boolean {
        return p is StyledLayoutParams
    }

    override fun generateLayoutParams(p: ViewGroup.LayoutParams): ViewGroup.LayoutParams {
        return StyledLayoutParams()
    }
}
