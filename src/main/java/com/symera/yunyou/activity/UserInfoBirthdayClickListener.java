/*
 * Opens a date picker for the birthday, preset to today's date and tinted with colorPrimary. The
 * chosen date goes to UserInfoDateSetListener.
 */
package com.symera.yunyou.activity;

import android.view.View;

import com.symera.yunyou.R;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.util.Calendar;
import java.util.Date;

class UserInfoBirthdayClickListener implements View.OnClickListener{
    UserInfoActivity activity;

    UserInfoBirthdayClickListener(UserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Date date = new Date(); //使用当前时间
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        int year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based (January is 0). It is passed to the picker unchanged, and
        // the picker reports months in the same way.
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog datePicker = DatePickerDialog.newInstance(new UserInfoDateSetListener(this), year, month, day);
        datePicker.setAccentColor(activity.getResources().getColor(R.color.colorPrimary));
         // The dialog is shown with the activity's framework FragmentManager under the tag
         // "DateFragment".
         datePicker.show(activity.getFragmentManager(), "DateFragment");
    }
}
