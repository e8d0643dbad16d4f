package com.symera.yunyou.widgets;

import android.content.Context;
import android.support.v4.view.ViewCompat;
import android.support.v4.widget.ViewDragHelper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

/**
 * A header (first child) above a content view (second child) that can be dragged up over the
 * header and down again. The drag is taken only in touch mode, which the screens switch on while
 * the content's list sits at its top; over-drag lets the content be pulled below the header.
 */
public class DragTopLayout extends FrameLayout {
    private final ViewDragHelper dragHelper;
    private boolean touchMode = true;
    private boolean overDrag = true;
    private int headerHeight;
    private int contentTop = -1;
    private float downY;

    public DragTopLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        dragHelper = ViewDragHelper.create(this, new ViewDragHelper.Callback() {
            @Override
            public boolean tryCaptureView(View child, int pointerId) {
                return child == getChildAt(1);
            }

            @Override
            public int getViewVerticalDragRange(View child) {
                return headerHeight;
            }

            @Override
            public int clampViewPositionVertical(View child, int top, int dy) {
                return Math.max(0, Math.min(top, overDrag ? getHeight() : headerHeight));
            }

            @Override
            public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
                contentTop = top;
            }

            @Override
            public void onViewReleased(View child, float xvel, float yvel) {
                boolean open = yvel > 0 || (yvel == 0 && contentTop > headerHeight / 2);
                dragHelper.settleCapturedViewAt(child.getLeft(), open ? headerHeight : 0);
                invalidate();
            }
        });
    }

    public void setTouchMode(boolean touchMode) {
        this.touchMode = touchMode;
    }

    public void setOverDrag(boolean overDrag) {
        this.overDrag = overDrag;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        int height = getChildAt(0).getMeasuredHeight();
        if (contentTop < 0 || contentTop == headerHeight) {
            contentTop = height;
        }
        headerHeight = height;
        getChildAt(1).offsetTopAndBottom(contentTop);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
        }
        // Moving up over a collapsed header scrolls the content instead.
        if (!touchMode || (contentTop == 0 && ev.getY() < downY)) {
            dragHelper.cancel();
            return false;
        }
        return dragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        dragHelper.processTouchEvent(event);
        return true;
    }

    @Override
    public void computeScroll() {
        if (dragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }
}
