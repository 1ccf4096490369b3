/*
 * An image view that squares itself and paints its drawable clipped to a hexagon, and that can
 * start a hero drag on the simulator screen. onMeasure sets viewWidth, which onDraw and
 * getHexagonPath both depend on; before the first measure it is 0. onDraw turns the drawable into
 * a bitmap, center-crops it into the square through a shader matrix and fills the hexagon path
 * with it. onTouchEvent waits for a move of more than 15 px and then passes the item and image to
 * the SimulatorActivity held by the listener.
 */
package com.game.game_helper.ui.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

import com.game.game_helper.ui.activity.SimulatorActivity;

import activities.HeroMoveListener;

public class HexagonImageView extends AppCompatImageView {
    public int viewWidth = 0;
    public Path hexagonPath = null;
    public Bitmap bitmap;
    public static final Bitmap.Config BITMAP_CONFIG = Bitmap.Config.ARGB_8888;
    /**
     * MATRIX and PAINT are static and shared by every instance; each onDraw resets the matrix and
     * sets its own shader before drawing, so no draw relies on values left by another view.
     */
    public static final Matrix MATRIX = new Matrix();
    public static final Paint PAINT = new Paint();
    public BitmapShader shader;
    public int bitmapWidth;
    public int bitmapHeight;
    public MoveImageListener moveImageListener;
    public float downX = 0f, downY = 0f;
    /**
     * True from the first move past the threshold until the finger lifts or the gesture is
     * cancelled, so a drag starts at most once per gesture.
     */
    public boolean moving = false;

    public HexagonImageView(Context context) {
        super(context, null);
        setClickable(true);
    }

    @Override
    public void onDraw(Canvas canvas) {
        Drawable drawable = getDrawable();
        // A null drawable, or a zero width or height, draws nothing at all.
        if ((drawable != null) && (getWidth() * getHeight() != 0)) {
            bitmap = drawableToBitmap(drawable);
            if (bitmap == null) {
                return;
            }
            if (bitmap != null) {
                shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
            }
            PAINT.setAntiAlias(true);
            bitmapWidth = bitmap.getWidth();
            bitmapHeight = bitmap.getHeight();
            float scale;
            MATRIX.set(null);
            // Center crop: a 200 x 100 bitmap in a 100 px view gets scale max(0.5, 1) = 1 and is
            // shifted by (100 - 200) / 2 = -50 horizontally and 0 vertically, so its middle square
            // shows.
            if (bitmapWidth != bitmapHeight) {
                scale = Math.max((float) viewWidth / bitmapWidth, (float) viewWidth / bitmapHeight);
            } else {
                scale = ((float) viewWidth / bitmapWidth);
            }
            MATRIX.setScale(scale, scale);
            MATRIX.postTranslate(
                    (viewWidth - bitmapWidth * scale) / 2,
                    (viewWidth - bitmapHeight * scale) / 2
            );
            shader.setLocalMatrix(MATRIX);
            PAINT.setShader(shader);
            canvas.drawPath(getHexagonPath(), PAINT);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        return super.dispatchTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // The threshold is 15 px in either direction on either axis, measured from the
                // down point.
                if ((event.getX() - downX > 15) || (downX - event.getX() > 15) ||
                        (event.getY() - downY > 15) || (downY - event.getY() > 15)) {
                    if (!moving) {
                        moving = true;
                        if (moveImageListener != null && getDrawable() != null) {
                            // Hand the dragged image over to the simulator screen.
                            Bitmap dragBitmap = drawableToBitmap(getDrawable());
                            // moveImageListener must be a HeroMoveListener, since its activity and
                            // item fields are read directly; the activity's drag fields are set in
                            // the order item, bitmap, then dragging.
                            HeroMoveListener listener = (HeroMoveListener) moveImageListener;
                            SimulatorActivity activity = listener.activity;
                            activity.dragItem = listener.item;
                            activity.dragBitmap = dragBitmap;
                            activity.dragging = true;
                        }
                    }

                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Resetting the flag lets the next gesture start a new drag.
                setFlag(false);
                break;
        }
        // The superclass still gets every event, so click handling works alongside the drag.
        return super.onTouchEvent(event);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The smaller side wins: a 120 x 80 measure becomes 80 x 80 and viewWidth becomes 80.
        viewWidth = Math.min(getMeasuredWidth(), getMeasuredHeight());
        setMeasuredDimension(viewWidth, viewWidth);
    }

    public HexagonImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
    }

    /**
     * Returns the drawable's own bitmap when it is a BitmapDrawable, a 1 x 1 bitmap for a plain
     * color that the clamped shader stretches over the area, or else a new bitmap at the
     * drawable's intrinsic size. Running out of memory yields null, which onDraw treats as nothing
     * to draw.
     */
    public final Bitmap drawableToBitmap(Drawable drawable) {
        if (drawable == null) {
            return null;
        }
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        try {
            Bitmap bitmap;

            if (drawable instanceof ColorDrawable) {
                bitmap = Bitmap.createBitmap(1, 1, BITMAP_CONFIG);
            } else {
                bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), BITMAP_CONFIG);
            }
            Canvas canvas = new Canvas(bitmap);
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
            return bitmap;
        } catch (OutOfMemoryError e) {
            return null;
        }
    }

    private void setFlag(boolean z) {
        moving = z;
    }

    public Path getHexagonPath() {
        if (hexagonPath == null) {
            hexagonPath = new Path();
        }
        hexagonPath.reset();
        // Pointy-top hexagon centred horizontally in the square view.
        float x1 = (float) ((viewWidth / 4f) * (2 - Math.sqrt(3)));
        float x2 = (float) ((viewWidth / 4f) * Math.sqrt(3));
        float y1 = viewWidth / 4;

        // Vertices run clockwise from the top point: upper right, lower right, bottom, lower left,
        // upper left, then back to the top.
        hexagonPath.moveTo(x2 + x1, 0);
        hexagonPath.lineTo(x2 * 2 + x1, y1);
        hexagonPath.lineTo(x2 * 2 + x1, 3 * y1);
        hexagonPath.lineTo(x2 + x1, 4 * y1);
        hexagonPath.lineTo(0 + x1, 3 * y1);
        hexagonPath.lineTo(0 + x1, y1);
        hexagonPath.lineTo(x2 + x1, 0);

        return hexagonPath;
    }

    /**
     * Zero until the view has been measured.
     */
    public int getViewWidth() {
        return viewWidth;
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm);
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
    }

    @Override
    public void setImageResource(int resId) {
        super.setImageResource(resId);
    }

    @Override
    public void setOnTouchListener(OnTouchListener l) {
        super.setOnTouchListener(l);
    }

    public void setMoveImageListener(MoveImageListener moveImageListener) {
        this.moveImageListener = moveImageListener;
    }

    /**
     * Declares no methods; the drag code reads the listener as a HeroMoveListener.
     */
    public interface MoveImageListener {
    }
}
