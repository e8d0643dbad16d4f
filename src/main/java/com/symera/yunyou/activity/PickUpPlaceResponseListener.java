/*
 * Volley success handler for the pick-up place request. It dismisses the loading dialog. On result
 * code "00" with places, it builds a picker from their names, stores it on the activity and shows
 * it. An empty list or another code shows a toast instead.
 */
package com.symera.yunyou.activity;

import android.widget.Toast;

import com.android.volley.Response;
import com.symera.yunyou.bean.PickUpPlaceResponse;
import com.symera.yunyou.bean.RidingAddress;

import java.util.Iterator;

class PickUpPlaceResponseListener implements Response.Listener<PickUpPlaceResponse> {
    final FillInOrderActivity activity;

    PickUpPlaceResponseListener(FillInOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(PickUpPlaceResponse response) {
        this.activity.loadingDialog.dismiss();
        if("00".equals(response.getReCode())) {
            if(response.getRidingAddressList() != null && response.getRidingAddressList().size() > 0) {
                // Each place's name is appended to the activity's tourTimes list. That same list
                // is then handed to the dialog.
                Iterator iterator = response.getRidingAddressList().iterator();

                while(iterator.hasNext()) {
                    RidingAddress ridingAddress = (RidingAddress)iterator.next();
                    this.activity.tourTimes.add(ridingAddress.getName());
                }

                // Storing the dialog makes PickUpClickListener reopen it instead of requesting
                // again. The callback writes the chosen name back to the activity.
                this.activity.pickerDialog = new SelectDialog(this.activity.context, true, this.activity.tourTimes, 3, new PickUpPlaceCallback(this));
                this.activity.pickerDialog.show();
            } else {
                // With no places, pickerDialog stays null, so the next tap requests again. The
                // toast tells the user they may type a place.
                Toast.makeText(this.activity.context, "无地点信息,可以自己填写", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(this.activity.context, response.getReMsg(), Toast.LENGTH_SHORT).show();
        }

    }
}
