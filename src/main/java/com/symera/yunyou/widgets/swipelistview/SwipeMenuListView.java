/*
 * Turns a horizontal drag over a row into a scroll of that row, held between closed (0) and open
 * (its menuWidth), and snaps the row open or shut on release. setAdapter wraps the adapter so each
 * row is a SwipeMenuRow. Intercept and onTouchEvent both feed swipe, which keeps the touched row,
 * the down point, the starting scroll and the swiping flag from one event to the next.
 */
package com.symera.yunyou.widgets.swipelistview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * A ListView whose rows slide left under a horizontal swipe to show the menu the creator built for
 * them; a click on a menu item closes the row and tells the listener.
 */
public class SwipeMenuListView extends ListView {
    private SwipeMenuCreator menuCreator;
    private OnMenuItemClickListener onMenuItemClickListener;
    /**
     * Stays set after the gesture ends, so the next down on another row can close this one.
     */
    private SwipeMenuRow touchedRow;
    private float downX, downY;
    /**
     * The row's scroll at the down event, so a drag on an already open row continues from its menu
     * width.
     */
    private int startScroll;
    private boolean swiping;
    private final int touchSlop;

    public SwipeMenuListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setMenuCreator(SwipeMenuCreator menuCreator) {
        this.menuCreator = menuCreator;
    }

    public void setOnMenuItemClickListener(OnMenuItemClickListener listener) {
        this.onMenuItemClickListener = listener;
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        super.setAdapter(new SwipeMenuAdapter(adapter, this));
    }

    SwipeMenu createMenu() {
        SwipeMenu menu = new SwipeMenu();
        menuCreator.create(menu);
        return menu;
    }

    /**
     * row.position is the last position the adapter bound to this row. The listener must be set
     * before any menu button is clicked.
     */
    void onMenuItemClick(SwipeMenuRow row, int index) {
        row.scrollTo(0, 0);
        onMenuItemClickListener.onMenuItemClick(row.position, row.menu, index);
    }

    /**
     * Once swipe returns true here, the list takes the rest of the gesture away from the child
     * under the finger.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return swipe(ev) || super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return swipe(ev) || super.onTouchEvent(ev);
    }

    /**
     * Tracks a horizontal swipe over one row and scrolls that row with it; returns true while
     * the swipe owns the gesture. Touching another row closes the open one.
     */
    private boolean swipe(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                swiping = false;
                // pointToPosition gives -1 when the point is off every row, which makes the index
                // negative and getChildAt return null. For example, position 7 with 5 first
                // visible is child 2.
                View child = getChildAt(pointToPosition((int) downX, (int) downY) - getFirstVisiblePosition());
                SwipeMenuRow row = child instanceof SwipeMenuRow ? (SwipeMenuRow) child : null;
                if (touchedRow != null && touchedRow != row) {
                    touchedRow.scrollTo(0, 0);
                }
                touchedRow = row;
                startScroll = row == null ? 0 : row.getScrollX();
                return false;
            case MotionEvent.ACTION_MOVE:
                if (touchedRow == null) {
                    return false;
                }
                float dx = downX - ev.getX();
                // The swipe starts only once the horizontal move passes the touch slop and is
                // larger than the vertical move. With a slop of 16, dx 20 and dy 5 start it, while
                // dx 20 and dy 30 leave the gesture to list scrolling.
                if (!swiping && Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(ev.getY() - downY)) {
                    swiping = true;
                    // The cancel makes the list's own touch handling drop the press and the scroll
                    // it began for this gesture.
                    MotionEvent cancel = MotionEvent.obtain(ev);
                    cancel.setAction(MotionEvent.ACTION_CANCEL);
                    super.onTouchEvent(cancel);
                    cancel.recycle();
                }
                if (swiping) {
                    // For a menu 240 wide: from closed, a drag of 300 gives 240; from open, a drag
                    // right of 100 (dx -100) gives 140.
                    int x = (int) Math.max(0, Math.min(startScroll + dx, touchedRow.menuWidth));
                    touchedRow.scrollTo(x, 0);
                }
                return swiping;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!swiping) {
                    return false;
                }
                swiping = false;
                // The row opens only past half the menu: with a width of 240, a scroll of 130
                // snaps to 240, and 120 snaps shut.
                boolean open = touchedRow.getScrollX() > touchedRow.menuWidth / 2;
                touchedRow.scrollTo(open ? touchedRow.menuWidth : 0, 0);
                return true;
        }
        return false;
    }
}
