/*
 * Holds the adapter's view as child 0 at the row's full width, followed by one ImageView button
 * per menu item laid out past the right edge. The list scrolls the row left by up to menuWidth to
 * bring the buttons into view.
 */
package com.symera.yunyou.widgets.swipelistview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

/**
 * A row of a SwipeMenuListView: the adapter's view at full width with the menu buttons laid out
 * beyond its right edge. Scrolling the row left reveals them.
 */
class SwipeMenuRow extends ViewGroup {
    final View content;
    final SwipeMenu menu;
    /**
     * The sum of the item widths, which is the furthest the row can be scrolled.
     */
    final int menuWidth;
    int position;

    SwipeMenuRow(Context context, View content, SwipeMenu menu, final SwipeMenuListView listView) {
        super(context);
        this.content = content;
        this.menu = menu;
        addView(content);
        int width = 0;
        for (int i = 0; i < menu.items.size(); i++) {
            SwipeMenuItem item = menu.items.get(i);
            ImageView button = new ImageView(context);
            button.setBackground(item.background);
            button.setImageResource(item.icon);
            button.setScaleType(ImageView.ScaleType.CENTER);
            // Copied into a final local so that each button's click reports its own item index.
            final int index = i;
            button.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    listView.onMenuItemClick(SwipeMenuRow.this, index);
                }
            });
            // onMeasure reads this width back from the layout params.
            addView(button, new LayoutParams(item.width, LayoutParams.MATCH_PARENT));
            width += item.width;
        }
        menuWidth = width;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        content.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                getChildMeasureSpec(heightMeasureSpec, 0, content.getLayoutParams().height));
        int height = content.getMeasuredHeight();
        for (int i = 1; i < getChildCount(); i++) {
            View button = getChildAt(i);
            // Buttons are measured to their item width and to the content's height, so they match
            // the row however tall its content is.
            button.measure(MeasureSpec.makeMeasureSpec(button.getLayoutParams().width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // For example, a row 1080 wide with two items of 120 puts the buttons at 1080–1200 and
        // 1200–1320; they come into view at a scroll of 240.
        int x = r - l;
        content.layout(0, 0, x, b - t);
        for (int i = 1; i < getChildCount(); i++) {
            View button = getChildAt(i);
            button.layout(x, 0, x + button.getMeasuredWidth(), b - t);
            x += button.getMeasuredWidth();
        }
    }
}
