/*
 * Makes a calendar date selectable only if priceTexts has a key for it. Until DatePriceListener
 * fills priceTexts, no date can be selected.
 */
package com.symera.yunyou.activity;

import com.symera.yunyou.widgets.MonthView.DateFilter;

import java.util.Date;

class MonthViewDateFilter implements DateFilter {
	final MonthViewActivity activity;

	@Override
	public boolean isDateSelectable(Date date) {
		String key = this.activity.formatDate(date);
		return activity.priceTexts.containsKey(key);
	}

	MonthViewDateFilter(MonthViewActivity activity) {
		this.activity = activity;
	}
}
