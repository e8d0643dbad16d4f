/*
 * Lets a ListView scroll inside an ObservableScrollView by deciding on every touch move whether
 * the parent may intercept the gesture. onScroll records the scroll position. onTouch compares the
 * finger's Y with the down position, toggles requestDisallowInterceptTouchEvent, then passes the
 * event on to the list itself. setScrollView must be called before any upward drag, since that
 * branch queries the outer view.
 */
package com.symera.yunyou.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;

public class NestedListView extends ListView implements View.OnTouchListener, AbsListView.OnScrollListener {

    private int totalItemCount;
    private int firstVisibleItem;
    private ObservableScrollView scrollView;
    private int lastTouchY;

    public NestedListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnScrollListener(this);
        setOnTouchListener(this);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        this.firstVisibleItem = firstVisibleItem;
        this.totalItemCount = totalItemCount;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // lastTouchY is only set here, so each move compares against the down position,
                // not the previous move.
                lastTouchY = (int) event.getY();
                v.getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                // Finger moving up: the list keeps the gesture only while the outer view reports
                // it has reached its content end; otherwise the outer view scrolls first.
                if (event.getY() - lastTouchY < 0) {
                    if (scrollView.scrollTop()) {
                        System.out.println("<<<<<<<2>>>>>>>>>");
                        v.getParent().requestDisallowInterceptTouchEvent(true);
                    } else {
                        System.out.println("<<<<<<<3>>>>>>>>>");
                        v.getParent().requestDisallowInterceptTouchEvent(false);
                    }
                }
                if (event.getY() - lastTouchY > 0) {
                    // Finger moving down: once the list's first child sits at the top, or the list
                    // is empty, the outer view may take over.
                    if (this.getChildCount() == 0 || this.getChildAt(0).getTop() == 0) {
                        v.getParent().requestDisallowInterceptTouchEvent(false);
                    } else {
                        v.getParent().requestDisallowInterceptTouchEvent(true);
                    }
                }

                break;
            case MotionEvent.ACTION_UP:
                v.getParent().requestDisallowInterceptTouchEvent(false);
                break;
            default:
                break;
        }
        // The listener returns true, so the list's own onTouchEvent is called explicitly to keep
        // the list scrolling.
        v.onTouchEvent(event);
        return true;
    }

    public void setScrollView(ObservableScrollView scrollView) {
        this.scrollView = scrollView;
    }
}
