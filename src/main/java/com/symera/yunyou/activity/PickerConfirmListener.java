/*
 * Confirm button of SelectDialog: when a callback is set it dismisses the dialog, then reports the
 * first column's pick and the second's, or an empty string when there is no second column; with no
 * callback the click does nothing.
 */
package com.symera.yunyou.activity;

import android.view.View;

class PickerConfirmListener implements View.OnClickListener {
    final SelectDialog owner;

    PickerConfirmListener(SelectDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        if (owner.callback != null) {
            owner.dismiss();
            String secondPickerSelected = owner.secondPicker == null ? "" : owner.secondPicker.getSelected();
            owner.callback.callBack(owner.firstPicker.getSelected(), secondPickerSelected);
        }
    }
}
