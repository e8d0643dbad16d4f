/*
 * Builds the swipe menu for each contact row. The menu holds a single delete item with a solid
 * colour background, a delete icon and a width of 90 dp. DensityUtil.dip2px turns that width into
 * pixels for the device density, so the button is the same physical size on every screen.
 */
package com.symera.yunyou.activity;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import com.symera.yunyou.R;
import com.symera.yunyou.util.DensityUtil;
import com.symera.yunyou.widgets.swipelistview.SwipeMenu;
import com.symera.yunyou.widgets.swipelistview.SwipeMenuCreator;
import com.symera.yunyou.widgets.swipelistview.SwipeMenuItem;

class ContactsSwipeMenuCreator implements SwipeMenuCreator {
    final TopContactsActivity activity;

    /**
     * Keeps the activity so create can reach both its application context and its context field.
     */
    ContactsSwipeMenuCreator(TopContactsActivity topContactsActivity) {
        this.activity = topContactsActivity;
    }

    @Override
    public void create(SwipeMenu menu) {
        SwipeMenuItem deleteItem;

        // create "delete" item
        deleteItem = new SwipeMenuItem(
                activity.getApplicationContext());
        // set item background
        deleteItem.setBackground(new ColorDrawable(Color.rgb(0xF9,
                0x3F, 0x25)));
        // set item width
        deleteItem.setWidth(DensityUtil.dip2px(
                activity.context, 90.0F));
        // set a icon
        deleteItem.setIcon(R.drawable.ic_delete);
        // add to menu
        menu.addMenuItem(deleteItem);

    }
}
