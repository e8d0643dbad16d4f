package com.symera.yunyou.widgets.MonthView;

import java.util.Date;

/**
 * Decides which dates of a CalendarPickerView's range can be picked.
 */
public interface DateFilter {
    boolean isDateSelectable(Date date);
}
