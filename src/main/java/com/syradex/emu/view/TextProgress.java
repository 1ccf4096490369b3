/*
 * Progress bar that draws a text string centred over the bar after the normal drawing. The setters
 * keep the colour and size fields in step with the paint, and setText triggers a redraw; sizes are
 * given in dp and stored in px.
 */
package com.syradex.emu.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import app.util2.DisplayUtils;

/**
 * 自定义进度条，在进度条中央显示文字
 */
public class TextProgress extends ProgressBar {
    public final Paint textPaint;
    /**
     * Starts as the empty string, so onDraw has something to measure before setText is first
     * called.
     */
    public String text = "";
    //字体大小，单位px
    public float textSize;
    public int textColor;
    //用于获取字符串宽度等
    public final Rect textBounds;

    @SuppressLint({"ResourceType"})
    public TextProgress(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        textColor = getResources().getColor(2131034935);
        // The default size is 13 dp, converted to px for the current display.
        textSize = DisplayUtils.dpToPx(getContext(),
                13.0F);

        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setColor(textColor);
        textPaint.setTextSize(textSize);

        textBounds = new Rect();
    }

    // 以浮点数设置进度，小数部分舍去
    public synchronized void setProgress(float progress) {
        // The cast truncates toward zero, so 42.9 becomes 42.
        super.setProgress((int) progress);
    }

    @Override
    public synchronized void setProgress(int progress) {
        super.setProgress(progress);
    }

    // 覆写onDraw()方法，为进度条设置文本
    @Override
    public final synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Bounds are measured again on each draw. Subtracting their centre from the view centre
        // centres the visible glyphs: width 200 and centerX 30 give x = 70, and height 40 with
        // bounds top -10 and bottom 0 give centerY -5 and baseline y = 25.
        textPaint.getTextBounds(text, 0, text.length(), textBounds);
        // 在进度条中央显示的文本
        canvas.drawText(text, this.getWidth() / 2f - textBounds.centerX(),
                this.getHeight() / 2f - textBounds.centerY(), textPaint);
    }

    public String getText() {
        return text;
    }

    public void setText(String txt) {
        text = txt;
        // invalidate schedules onDraw so the new text appears.
        invalidate();
    }

    /**
     * 获取字体颜色
     */
    public int getTextColor() {
        return textColor;
    }

    /**
     * 设置字体颜色
     *
     * @param color 字体颜色
     */
    public void setTextColor(int color) {
        textColor = color;
        // Only the paint changes here; the new colour appears on the next redraw.
        textPaint.setColor(color);
    }

    /**
     * 获取字体大小
     */
    public float getTextSize() {
        return textSize;
    }

    // 设置字体大小，单位dp
    public void setTextSize(float size) {
        // The argument is in dp, so after setTextSize(13), getTextSize returns the px value, not
        // 13.
        textSize = DisplayUtils.dpToPx(getContext(), size);
        textPaint.setTextSize(textSize);
    }
}
