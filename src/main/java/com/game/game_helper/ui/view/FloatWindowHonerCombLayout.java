/*
 * Lays out 28 hero cells as a four-by-seven honeycomb and places heroes on it from "row,column"
 * location strings. Both fill methods first clear every cell, then map each location to child
 * index (row - 1) * 7 + (column - 1). onLayout places the children in that same order, row by row,
 * so an index and its screen position agree. The cells are created once in the constructor, and no
 * code here adds or removes them afterwards.
 */
package com.game.game_helper.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.game.game_helper.bean.TeamBean;

import strings.StringUtils;

import density.DensityUtil;

import java.util.List;

import cells.HeroCellView;

public class FloatWindowHonerCombLayout extends ViewGroup {
    public Context context;
    public int startX, cellSpacing, cellWidth, cellHeight;

    public FloatWindowHonerCombLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.context = context;
        for (int i = 0; i < 28; i++) {
            HeroCellView heroCellView = new HeroCellView(this.context);
            addView(heroCellView);
        }
    }

    /**
     * equipPosition picks the field read: 1 uses getLocation, 2 uses getLocation_2, and any other
     * value places no hero; a hero whose chosen field is null is skipped. For example "2,3"
     * selects child 7 + 2 = 9, the third cell of the second row. Each location must lie within
     * rows 1 to 4 and columns 1 to 7.
     */
    public void showHeroLocations(List<TeamBean.TranslateBean.HeroLocationBean> heroLocationBeanList, int equipPosition) {
        for (int i = 0; i < getChildCount(); i++) {
            View childView = getChildAt(i);
            if (childView instanceof HeroCellView) {
                HeroCellView cellView = (HeroCellView) childView;
                cellView.clear();
            }
        }
        for (TeamBean.TranslateBean.HeroLocationBean bean : heroLocationBeanList) {
            String[] location;
            if (equipPosition == 1) {
                if (bean.getLocation() == null) {
                    continue;
                } else {
                    location = StringUtils.split(bean.getLocation(), ",");
                }
            } else if (equipPosition == 2) {
                if (bean.getLocation_2() == null) {
                    continue;
                } else {
                    location = StringUtils.split(bean.getLocation_2(), ",");
                }
            } else {
                continue;
            }
            int x = (Integer.valueOf(location[0]) - 1) * 7;
            int y = Integer.valueOf(location[1]) - 1;
            HeroCellView heroCellView = (HeroCellView) getChildAt(x + y);
            heroCellView.setData(bean);
        }
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        // Sizes are converted from dp on every layout pass: a 15 dp indent for the second and
        // fourth rows, 35 dp square cells, and a 5 dp vertical overlap between rows.
        startX = DensityUtil.dp2px(context, 15);
        cellSpacing = DensityUtil.dp2px(context, 5);
        cellWidth = DensityUtil.dp2px(context, 35);
        cellHeight = DensityUtil.dp2px(context, 35);
        // Four rows of seven cells; the second and fourth rows are shifted right to form a honeycomb.
        int count = 0;
        for (int i = 0; i < getChildCount(); i++) {
            // loutY restarts at 0 for each child, so the += below yields row * (cellHeight -
            // cellSpacing); with 35 dp cells and 5 dp spacing the rows start at 0, 30, 60 and 90
            // dp.
            int loutX = 0;
            int loutY = 0;
            // count advances only for HeroCellView children, so it matches the cell index the fill
            // methods use.
            if (getChildAt(i) instanceof HeroCellView) {
                HeroCellView child = (HeroCellView) getChildAt(i);
                if (count < 7) {
                    loutX = 0 + count * cellWidth;
                    loutY = 0 + 0;
                } else if (count < 14) {
                    loutX = startX + (count % 7) * cellWidth;
                    loutY += (cellHeight - cellSpacing);
                } else if (count < 21) {
                    loutX = (count % 7) * cellWidth;
                    loutY += (cellHeight - cellSpacing) * 2;
                } else {
                    loutX = startX + (count % 7) * cellWidth;
                    loutY += (cellHeight - cellSpacing) * 3;
                }
                count++;
                child.layout(loutX, loutY, loutX + cellWidth, loutY + cellHeight);
            }
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The measured size comes from the layout params or the suggested minimum, not from the
        // honeycomb, which spans 7 * 35 + 15 = 260 dp by 90 + 35 = 125 dp; the params have to
        // leave that much room.
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(
                getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec)
        );
    }

    /**
     * Places plain hero entries the same way as showHeroLocations but does not check location for
     * null, so every entry needs a "row,column" value.
     */
    public void setData(List<TeamBean.TranslateBean.HerosBean> herosBeanList) {
        for (int i = 0; i < getChildCount(); i++) {
            View childView = getChildAt(i);
            if (childView instanceof HeroCellView) {
                HeroCellView cellView = (HeroCellView) childView;
                cellView.clear();
            }
        }
        for (TeamBean.TranslateBean.HerosBean herosBean : herosBeanList) {
            String[] location = StringUtils.split(herosBean.getLocation(), ",");
            int x = (Integer.valueOf(location[0]) - 1) * 7;
            int y = Integer.valueOf(location[1]) - 1;
            HeroCellView heroCellView = (HeroCellView) getChildAt(x + y);
            heroCellView.setData(herosBean);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touches pass straight to the default ViewGroup handling.
        return super.onTouchEvent(event);
    }

}
