/*
 * Picker callback that saves the chosen trip time as the activity's tour time and shows it. The
 * sub-value is ignored, and the activity is reached through the listener that built the picker.
 */
package com.symera.yunyou.activity;

class TripTimeSelectCallback implements PickerCallback {
    final TripTimeResponseListener listener;

    TripTimeSelectCallback(TripTimeResponseListener listener) {
        this.listener = listener;
    }

    @Override
    public void callBack(String value, String subValue) {
        this.listener.activity.tourTime = value;
        this.listener.activity.tourTimeText.setText(this.listener.activity.tourTime);
    }
}
