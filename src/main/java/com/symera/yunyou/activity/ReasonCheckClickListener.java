/*
 * Copies a reason checkbox's state into its ReasonItem on each click; the adapter field is held
 * but not read here.
 */
package com.symera.yunyou.activity;

import android.view.View;
import android.widget.CheckBox;

class ReasonCheckClickListener implements View.OnClickListener {
    final ReasonAdapter adapter;
    final ReasonItem item;

    ReasonCheckClickListener(ReasonAdapter adapter, ReasonItem item){
        this.adapter = adapter;
        this.item = item;
    }
    @Override
    public void onClick(View v) {
        // The click has already toggled the checkbox, so isChecked gives the new state.
        item.setIsChecked(((CheckBox) v).isChecked());
    }
}
