/*
 * init turns the date range into month blocks, each with a title, a weekday header and whole weeks
 * of cells, and keeps every cell in one flat list. refresh then restyles that list from the shared
 * state: range, filter, highlight and selection. Clicking a selectable cell stores it as the
 * selection and refreshes again, so the old pick is cleared. refresh calls the date filter, so one
 * must be set before init.
 */
package com.symera.yunyou.widgets.MonthView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * A scrolling list of month grids from the month of the first date to the month of the last. A
 * day can be picked when it lies in that range and the date filter allows it; decorators dress
 * every cell each time the cells are redrawn.
 */
public class CalendarPickerView extends ScrollView {
    /**
     * The ScrollView's only child; titles, headers and week rows are added to it in order.
     */
    private final LinearLayout monthsLayout;
    /**
     * Every cell of every month, in display order, including blank cells from neighbouring months.
     */
    private final List<LinearCalendarCellView> cells = new ArrayList<>();
    private DateFilter dateFilter;
    private List<CellDecorator> decorators = new ArrayList<>();
    private Date minDate;
    private Date maxDate;
    private Date highlightedDate;
    private Date selectedDate;

    public CalendarPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        monthsLayout = new LinearLayout(context);
        monthsLayout.setOrientation(LinearLayout.VERTICAL);
        addView(monthsLayout);
    }

    public void setDateSelectableFilter(DateFilter dateFilter) {
        this.dateFilter = dateFilter;
    }

    public void setDecorators(List<CellDecorator> decorators) {
        this.decorators = decorators;
    }

    public Date getSelectedDate() {
        return selectedDate;
    }

    /**
     * Rebuilds the months between the two dates (both days included) and clears the selection.
     */
    public FluentInitializer init(Date minDate, Date maxDate) {
        // Normalized to midnight, like the cell dates, so the range checks and equals comparisons
        // match whole days.
        this.minDate = startOfDay(minDate);
        this.maxDate = startOfDay(maxDate);
        highlightedDate = null;
        selectedDate = null;
        monthsLayout.removeAllViews();
        cells.clear();
        Calendar month = Calendar.getInstance();
        month.setTime(this.minDate);
        // Stepping from the 1st avoids skipped months when adding one month. For example, min 15
        // Mar and max 2 May give Mar 1, Apr 1 and May 1, and then Jun 1 stops the loop: three
        // months.
        month.set(Calendar.DAY_OF_MONTH, 1);
        while (!month.getTime().after(this.maxDate)) {
            addMonth(month);
            month.add(Calendar.MONTH, 1);
        }
        refresh();
        return new FluentInitializer();
    }

    public class FluentInitializer {

        public FluentInitializer inMode(SelectionMode mode) {
            return this;
        }

        public FluentInitializer withHighlightedDate(Date date) {
            // Midnight so that equals matches the cell holding this day.
            highlightedDate = startOfDay(date);
            refresh();
            return this;
        }
    }

    private void addMonth(Calendar month) {
        Context context = getContext();
        TextView title = new TextView(context);
        title.setText(new SimpleDateFormat("yyyy年M月").format(month.getTime()));
        title.setGravity(Gravity.CENTER);
        title.setPadding(0, 24, 0, 24);
        monthsLayout.addView(title);
        LinearLayout header = new LinearLayout(context);
        Calendar day = (Calendar) month.clone();
        // Backs up to the first column of the week. For example, if the 1st is a Wednesday (4) and
        // weeks start on Sunday (1), (4-1+7)%7 = 3 days back.
        day.add(Calendar.DAY_OF_MONTH, -((day.get(Calendar.DAY_OF_WEEK) - day.getFirstDayOfWeek() + 7) % 7));
        SimpleDateFormat weekday = new SimpleDateFormat("EEE");
        // Header names start from the grid's first day, so they follow the locale's week start.
        Calendar name = (Calendar) day.clone();
        for (int i = 0; i < 7; i++) {
            TextView label = new TextView(context);
            label.setText(weekday.format(name.getTime()));
            label.setGravity(Gravity.CENTER);
            header.addView(label, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
            name.add(Calendar.DAY_OF_MONTH, 1);
        }
        monthsLayout.addView(header);
        int monthIndex = month.get(Calendar.MONTH);
        // Whole weeks, starting with the one that holds the 1st, until the month has ended.
        while (day.get(Calendar.MONTH) == monthIndex || day.before(month)) {
            LinearLayout week = new LinearLayout(context);
            for (int i = 0; i < 7; i++) {
                final LinearCalendarCellView cell = new LinearCalendarCellView(context, null);
                // Built unselectable; the refresh at the end of init sets the real state.
                cell.setState(day.getTime(), day.get(Calendar.MONTH) == monthIndex, false, false, false);
                cell.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Only selectable cells take the pick; refresh redraws both the old and
                        // the new selected cell.
                        if (cell.isSelectable()) {
                            selectedDate = cell.date;
                            refresh();
                        }
                    }
                });
                week.addView(cell, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
                cells.add(cell);
                day.add(Calendar.DAY_OF_MONTH, 1);
            }
            monthsLayout.addView(week);
        }
    }

    /**
     * Restyles every cell from the range, filter, highlight and selection, then runs the decorators.
     */
    private void refresh() {
        for (LinearCalendarCellView cell : cells) {
            Date date = cell.date;
            boolean currentMonth = cell.isCurrentMonth();
            // Days of neighbouring months are never selectable, even inside the range; the filter
            // is asked only after the range checks pass.
            boolean selectable = currentMonth && !date.before(minDate) && !date.after(maxDate)
                    && dateFilter.isDateSelectable(date);
            // With no highlight or selection, equals(null) is false for every cell.
            cell.setState(date, currentMonth, selectable, date.equals(highlightedDate), date.equals(selectedDate));
            // Decorators run after setState, so their changes override the reset defaults.
            for (CellDecorator decorator : decorators) {
                decorator.decorate(cell, date);
            }
        }
    }

    /**
     * Uses the default time zone, as the cell calendars do.
     */
    private static Date startOfDay(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }
}
