/*
 * Calendar cell decorator for MonthViewActivity. It decorates only cells of the displayed month
 * whose date key appears in priceTexts. For those cells it sets the day number and shows the price
 * text. Cells that are also selectable are marked through setToday(true).
 */
package com.symera.yunyou.activity;

import android.view.View;

import com.symera.yunyou.widgets.MonthView.CellDecorator;
import com.symera.yunyou.widgets.MonthView.LinearCalendarCellView;

import java.util.Date;

class MonthViewCellDecorator implements CellDecorator {
	final MonthViewActivity activity;

	@Override
	public void decorate(LinearCalendarCellView cellView, Date date) {
		// formatDate must produce the same form as DatePrice.getDate, which DatePriceListener used
		// as the priceTexts key; otherwise no cell matches.
		String key = this.activity.formatDate(date);
		if ((this.activity.priceTexts.containsKey(key))
				&& (cellView.isCurrentMonth())) {
			if (cellView.isSelectable()) {
				cellView.setToday(true);
			}

			String title = this.activity.priceTexts.get(key);
			// Date.getDate returns the day of the month, from 1 to 31.
			String day = Integer.toString(date.getDate());
			cellView.getDayTv().setText(day);
			cellView.getMoneyTv().setText(title);
			cellView.getMoneyTv().setVisibility(View.VISIBLE);
		}
	}

	MonthViewCellDecorator(MonthViewActivity activity) {
		this.activity = activity;
	}
}
