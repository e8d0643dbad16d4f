package com.symera.yunyou.activity;

import com.symera.yunyou.widgets.swipelistview.OnMenuItemClickListener;
import com.symera.yunyou.widgets.swipelistview.SwipeMenu;

/**
 * Runs when the swipe menu's delete item is tapped and passes the contact at that row to
 * activity.deleteContact. The menu index is not read; the creator adds only one item.
 */
class ContactsSwipeMenuItemClickListener implements OnMenuItemClickListener {
    final TopContactsActivity activity;

    ContactsSwipeMenuItemClickListener(TopContactsActivity topContactsActivity) {
        this.activity = topContactsActivity;
    }

    @Override
    public void onMenuItemClick(int position, SwipeMenu menu, int index) {
        activity.deleteContact(activity.contacts.get(position));
        activity.contactAdapter.notifyDataSetChanged();
    }
}
