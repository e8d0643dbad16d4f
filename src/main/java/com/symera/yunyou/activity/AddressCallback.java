/*
 * Picker callback that saves the chosen hour and minute as the activity's tour time and shows it
 * in the tour time text view.
 */
package com.symera.yunyou.activity;

class AddressCallback implements PickerCallback {
    final FillInOrderActivity activity;

    AddressCallback(FillInOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void callBack(String hour, String minute) {
        // The parts are joined with a colon exactly as given, so "9" and "05" give "9:05".
        this.activity.tourTime = hour + ":" + minute;
        this.activity.tourTimeText.setText(this.activity.tourTime);
    }
}
