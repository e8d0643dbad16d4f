/*
 * ScrollView that reports each scroll change to one registered ScrollChangeListener and answers
 * whether its content is scrolled to the end. setScrollViewListener also captures the first child
 * as contentView, so it must be called after children are attached and before scrollBottom.
 */
package com.symera.yunyou.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

import com.symera.yunyou.scroll.ScrollChangeListener;

public class ObservableScrollView extends ScrollView {
    private ScrollChangeListener scrollViewListener = null;
    private View contentView;

    public ObservableScrollView(Context context) {
        super(context);
    }

    public ObservableScrollView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public ObservableScrollView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
    }

    protected void onScrollChanged(int left, int top, int oldLeft, int oldTop)
    {
        super.onScrollChanged(left, top, oldLeft, oldTop);
        if (this.scrollViewListener != null)
            this.scrollViewListener.onScrollChanged(this, left, top, oldLeft, oldTop);
    }

    public boolean scrollBottom(){
        // True once the visible bottom edge reaches the content's measured height.
        return contentView.getMeasuredHeight() <= getScrollY() + getHeight();
    }

    public boolean scrollTop(){
        // Zero only when the last child's bottom lines up with the visible bottom: bottom 2000,
        // height 800 and scrollY 1200 give 0.
        int scroll_loc = getChildAt(getChildCount() - 1).getBottom() - (getHeight() + getScrollY());
        System.out.println("scroll_loc>>>>>>>>"+scroll_loc);
        return scroll_loc == 0;
    }

    public void setScrollViewListener(ScrollChangeListener onScrollChangeListener) {
        scrollViewListener = onScrollChangeListener;
        contentView = getChildAt(0);
    }
}
