package com.symera.yunyou.widgets.MonthView;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.symera.yunyou.util.DensityUtil;

import java.util.Date;

/**
 * One day of a CalendarPickerView: the day number over a price line (hidden until a decorator
 * fills it). Days outside the shown month stay blank; days that cannot be picked are grey; the
 * today highlight is red; the picked day has a blue background.
 */
public class LinearCalendarCellView extends LinearLayout {
    private final TextView dayTv;
    private final TextView moneyTv;
    Date date;
    private boolean currentMonth;
    private boolean selectable;

    public LinearCalendarCellView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        setMinimumHeight(DensityUtil.dip2px(context, 52));
        dayTv = new TextView(context);
        dayTv.setGravity(Gravity.CENTER);
        moneyTv = new TextView(context);
        moneyTv.setGravity(Gravity.CENTER);
        moneyTv.setTextSize(10);
        addView(dayTv);
        addView(moneyTv);
    }

    public boolean isCurrentMonth() {
        return currentMonth;
    }

    public boolean isSelectable() {
        return selectable;
    }

    public void setToday(boolean today) {
        dayTv.setTextColor(!selectable ? Color.LTGRAY : today ? Color.RED : Color.BLACK);
    }

    public TextView getDayTv() {
        return dayTv;
    }

    public TextView getMoneyTv() {
        return moneyTv;
    }

    /**
     * Resets the cell before the decorators run: plain day number, no price.
     */
    void setState(Date date, boolean currentMonth, boolean selectable, boolean today, boolean picked) {
        this.date = date;
        this.currentMonth = currentMonth;
        this.selectable = selectable;
        setVisibility(currentMonth ? VISIBLE : INVISIBLE);
        setBackgroundColor(picked ? Color.rgb(0xBB, 0xDE, 0xFB) : Color.TRANSPARENT);
        dayTv.setText(Integer.toString(date.getDate()));
        moneyTv.setVisibility(GONE);
        moneyTv.setTextColor(selectable ? Color.rgb(0xF9, 0x3F, 0x25) : Color.LTGRAY);
        setToday(today);
    }
}
