package com.symera.yunyou.widgets.MonthView;

/**
 * How many dates a CalendarPickerView lets the user pick: SINGLE, one at a time.
 */
public enum SelectionMode {
    SINGLE
}
