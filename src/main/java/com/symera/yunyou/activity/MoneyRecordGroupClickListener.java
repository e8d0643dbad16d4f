/*
 * Group click handler for the money-record list. It returns true, which consumes every group
 * click, so tapping a group header never expands or collapses it.
 */
package com.symera.yunyou.activity;

import android.view.View;
import android.widget.ExpandableListView;

class MoneyRecordGroupClickListener implements ExpandableListView.OnGroupClickListener {
    final MoneyRecordActivity activity;

    MoneyRecordGroupClickListener(final MoneyRecordActivity activity) {
        this.activity = activity;
    }
    @Override
    public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
        return true;
    }
}
