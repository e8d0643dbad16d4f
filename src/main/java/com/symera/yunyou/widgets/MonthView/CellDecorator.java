package com.symera.yunyou.widgets.MonthView;

import java.util.Date;

/**
 * Dresses the cell of a date each time a CalendarPickerView draws its cells.
 */
public interface CellDecorator {
    void decorate(LinearCalendarCellView cellView, Date date);
}
