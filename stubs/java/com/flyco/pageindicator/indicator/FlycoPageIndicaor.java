/*
 * Stand-in for FlycoPageIndicator's FlycoPageIndicaor (library not served): one dot per page of
 * the bound ViewPager, the current page's dot in the select colour.
 */
package com.flyco.pageindicator.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.view.ViewPager;
import android.view.View;

public class FlycoPageIndicaor extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius;
    private int count;
    private int current;
    private int selectColor = Color.WHITE;
    private int unselectColor = Color.GRAY;

    public FlycoPageIndicaor(Context context) {
        super(context);
        radius = 3 * context.getResources().getDisplayMetrics().density;
    }

    public void setIndicatorSelectColor(int selectColor, int unselectColor) {
        this.selectColor = selectColor;
        this.unselectColor = unselectColor;
        invalidate();
    }

    public void setViewPager(ViewPager viewPager, int count) {
        // The banner that owns viewPager passes each page change on to setCurrentItem.
        this.count = count;
        requestLayout();
    }

    public void setCurrentItem(int item) {
        current = count > 0 ? item % count : 0;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Dots have a fixed 3dp radius, and each takes a slot four radii wide, so there is 12dp
        // per dot at density 1. Unlike the library, dot size, gap and shape cannot be set here.
        int width = (int) (count * radius * 4) + getPaddingLeft() + getPaddingRight();
        int height = (int) (radius * 2) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cy = getPaddingTop() + radius;
        for (int i = 0; i < count; i++) {
            paint.setColor(i == current ? selectColor : unselectColor);
            canvas.drawCircle(getPaddingLeft() + radius * (4 * i + 2), cy, radius, paint);
        }
    }
}
