/*
 * Expandable list adapter over MoneyRecordActivity.monthGroups. Each MoneyRecordGroup is a month
 * header and its CashRecord list supplies the children. Group rows show the group's data through
 * DateUtil.format with "yyyy-MM". Child rows show the record's day, weekday, label and value.
 * Every call inflates a new view and never reuses convertView.
 */
package com.symera.yunyou.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.symera.yunyou.R;
import com.symera.yunyou.bean.CashRecord;
import com.symera.yunyou.util.DateUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

class MoneyRecordAdapter extends BaseExpandableListAdapter {
	final MoneyRecordActivity activity;

	@Override
	public Object getChild(int groupPosition, int childPosition) {
		MoneyRecordGroup group = activity.monthGroups.get(groupPosition);
		return group.getList().get(childPosition);
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		return childPosition;
	}

	@Override
	public View getChildView(int groupPosition, int childPosition,
			boolean isLastChild, View convertView, ViewGroup parent) {
		// Goes through getChild, so both positions must be valid for monthGroups and for that
		// group's list.
		CashRecord record = (CashRecord) getChild(groupPosition, childPosition);
		View view = View.inflate(activity.context, R.layout.item_moneyrecord,
				null);
		TextView week = (TextView) view.findViewById(R.id.tv_money_week);
		TextView day = (TextView) view.findViewById(R.id.tv_money_day);
		TextView info = (TextView) view.findViewById(R.id.tv_money_info);
		TextView value = (TextView) view.findViewById(R.id.tv_money_value);
		day.setText(DateUtil.format(record.getCreateTime(), "MM-dd"));
		// DateFormat.parse(String) reads from the start of the text and may ignore what follows,
		// so "2016-03-05 10:30:00" parses as the date 2016-03-05.
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
		Date date;
		try {
			// If parsing fails, only the day text has been set; week, info and value keep their
			// layout defaults.
			date = format.parse(record.getCreateTime());
			final Calendar calendar = Calendar.getInstance();
			calendar.setTime(date);
			// DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday). After subtracting one, Monday
			// shows "周1", Saturday "周6" and Sunday "周0".
			week.setText("周" + (calendar.get(Calendar.DAY_OF_WEEK) - 1));
			// Status 2 takes precedence over type, so such a record is labelled "冻结金额" whatever
			// its type.
			if (record.getStatus() == 2) {
				info.setText("冻结金额");
			} else {
				info.setText(getTypeName(record.getType()));
			}

			// The value is shown through its toString, with no currency sign.
			value.setText("" + record.getValue());
		} catch (ParseException e) {
			e.printStackTrace();
		}

		return view;
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		MoneyRecordGroup group = activity.monthGroups.get(groupPosition);
		return group.getList().size();
	}

	@Override
	public Object getGroup(int groupPosition) {
		return activity.monthGroups.get(groupPosition);
	}

	@Override
	public int getGroupCount() {
		return activity.monthGroups.size();
	}

	@Override
	public long getGroupId(int groupPosition) {
		// Positions serve as ids, which is why hasStableIds returns false.
		return groupPosition;
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded,
			View convertView, ViewGroup parent) {
		View view = View
				.inflate(activity.context, R.layout.group_money_date, null);
		TextView date = (TextView) view.findViewById(R.id.tv_date);
		MoneyRecordGroup group = activity.monthGroups.get(groupPosition);
		date.setText(DateUtil.format(group.getData(), "yyyy-MM"));
		return view;
	}

	@Override
	public boolean hasStableIds() {
		return false;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return false;
	}

	/**
	 * Maps record types 1 to 5 to their labels. Any other type yields an empty string, so the info
	 * text is blank.
	 */
	private String getTypeName(int type) {
		String typeName = "";
		switch (type) {
		case 1:
			typeName = "消费";
			break;
		case 2:
			typeName = "退货";
			break;
		case 3:
			typeName = "现金提现";
			break;
		case 4:
			typeName = "积分转现金";
			break;
		case 5:
			typeName = "订单取消";
			break;
		}
		return typeName;
	}

	MoneyRecordAdapter(MoneyRecordActivity activity) {
		this.activity = activity;
	}
}
