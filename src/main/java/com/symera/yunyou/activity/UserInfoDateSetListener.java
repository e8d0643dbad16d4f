/*
 * Passes the date picked in the birthday dialog to activity.setDate, keeping the month zero-based.
 */
package com.symera.yunyou.activity;

import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

class UserInfoDateSetListener implements DatePickerDialog.OnDateSetListener{

    UserInfoBirthdayClickListener listener;

    UserInfoDateSetListener(UserInfoBirthdayClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        listener.activity.setDate(year,monthOfYear,dayOfMonth);
    }
}
