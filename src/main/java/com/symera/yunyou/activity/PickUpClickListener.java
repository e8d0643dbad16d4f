/*
 * Click handler for the pick-up place field. While no picker dialog exists, it requests places
 * from the server. After that, it reopens the stored dialog.
 */
package com.symera.yunyou.activity;

import android.view.View;

class PickUpClickListener implements View.OnClickListener {
    final FillInOrderActivity activity;

    PickUpClickListener(FillInOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if(this.activity.pickerDialog == null) {
            this.activity.requestPickUpPlaces();
        } else {
            this.activity.pickerDialog.show();
        }
    }
}
