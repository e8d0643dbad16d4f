package com.symera.yunyou.activity;

import android.view.View;
import android.widget.AdapterView;

class ItemSelectListener implements AdapterView.OnItemClickListener {
    final FillInOrderActivity activity;

    ItemSelectListener(FillInOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // editIndex must be set before selectTravellers runs, so the right row is edited.
        this.activity.editIndex = position;
        this.activity.selectTravellers(3);
    }
}
