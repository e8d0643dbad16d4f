/*
 * Volley success handler for the trip-time request. It dismisses the loading dialog. On result
 * code "00", it either shows a time picker built from the returned times or shows the sold-out
 * dialog. Any other code shows the server's message.
 */
package com.symera.yunyou.activity;

import android.widget.Toast;

import com.android.volley.Response;
import com.symera.yunyou.bean.TripTimeListRes;

import java.util.List;

class TripTimeResponseListener implements Response.Listener<TripTimeListRes> {
    final FillInOrderActivity activity;

    TripTimeResponseListener(FillInOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(TripTimeListRes response) {
        this.activity.loadingDialog.dismiss();
        if("00".equals(response.getReCode())) {
            // A null or empty time list is treated as no times available, so the sold-out dialog
            // replaces the picker.
            if(response.getTripTimeList() != null && response.getTripTimeList().size() > 0) {
                List<String> tripTimeList = response.getTripTimeList();
                // The picker gets the activity's interval time and whether the date is today, and
                // it is kept on the activity. Its callback writes the choice back to the tour
                // time.
                this.activity.tripTimePicker = new SelectDialog(this.activity.context, true, tripTimeList, this.activity.intervalTime, 2, this.activity.isToday(), new TripTimeSelectCallback(this));
                this.activity.tripTimePicker.show();
            } else {
                this.activity.showSoldOutDialog();
            }
        } else {
            Toast.makeText(this.activity.context, response.getReMsg(), Toast.LENGTH_SHORT).show();
        }

    }
}
