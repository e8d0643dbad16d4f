package com.symera.yunyou.widgets.swipelistview;

/**
 * Told which item (index) of which row's menu (position) was clicked.
 */
public interface OnMenuItemClickListener {
    void onMenuItemClick(int position, SwipeMenu menu, int index);
}
