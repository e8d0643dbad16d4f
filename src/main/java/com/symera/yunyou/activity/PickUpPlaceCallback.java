/*
 * Picker callback that saves the chosen place as the activity's riding address and writes it into
 * the editable field. The second value is ignored.
 */
package com.symera.yunyou.activity;

class PickUpPlaceCallback implements PickerCallback {
    final PickUpPlaceResponseListener listener;

    PickUpPlaceCallback(PickUpPlaceResponseListener listener) {
        this.listener = listener;
    }

    @Override
    public void callBack(String value, String subValue) {
        this.listener.activity.ridingAddress = value;
        this.listener.activity.ridingAddressEdit.setText(this.listener.activity.ridingAddress);
    }
}
