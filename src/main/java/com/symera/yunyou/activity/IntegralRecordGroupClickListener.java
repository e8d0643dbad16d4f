/*
 * Group-click handler for the points-record list. Returning true tells ExpandableListView the
 * click is handled, so its default expand-or-collapse toggle never runs.
 */
package com.symera.yunyou.activity;

import android.view.View;
import android.widget.ExpandableListView;

class IntegralRecordGroupClickListener implements
        ExpandableListView.OnGroupClickListener {
    final IntegralRecordActivity activity;

    IntegralRecordGroupClickListener(IntegralRecordActivity activity) {
        this.activity = activity;
    }

    // Groups stay expanded: clicks on a group header are consumed.
    @Override
    public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
        return true;
    }
}
