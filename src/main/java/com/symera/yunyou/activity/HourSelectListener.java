/*
 * Keeps SelectDialog's minute column in step with the hour column: picking the hour stored in
 * currentHour limits the minutes to "30" alone, and any other hour restores the full secondItems
 * list.
 */
package com.symera.yunyou.activity;

import java.util.ArrayList;
import java.util.List;

import com.symera.yunyou.widgets.OnSelectListener;

class HourSelectListener implements OnSelectListener {
    final SelectDialog owner;

    HourSelectListener(SelectDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onSelect(String text) {
        if (text.equals(owner.currentHour)) {
            List<String> thisHourSplit = new ArrayList<>();
            thisHourSplit.add("30");
            owner.secondPicker.setData(thisHourSplit);
        } else {
            owner.secondPicker.setData(owner.secondItems);
        }
    }
}
