package com.symera.yunyou.widgets.swipelistview;

import java.util.ArrayList;
import java.util.List;

/**
 * The items a row of a SwipeMenuListView reveals when swiped.
 */
public class SwipeMenu {
    final List<SwipeMenuItem> items = new ArrayList<>();

    public void addMenuItem(SwipeMenuItem item) {
        items.add(item);
    }
}
