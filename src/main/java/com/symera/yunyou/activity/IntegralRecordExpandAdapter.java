/*
 * Feeds an expandable list of point records from the activity's groups list. Each group is one
 * month and each child is one record. Group headers show the month, and child rows show the date,
 * weekday, type label and value. Every count and lookup reads groups live, so changes to groups
 * show only after the adapter is notified. Ids are plain positions.
 */
package com.symera.yunyou.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.symera.yunyou.R;
import com.symera.yunyou.bean.IntegralRecord;
import com.symera.yunyou.util.DateUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

class IntegralRecordExpandAdapter extends BaseExpandableListAdapter {
    final IntegralRecordActivity activity;

    IntegralRecordExpandAdapter(IntegralRecordActivity activity) {
        this.activity = activity;
    }

    /**
     * Maps a record type code to its label: 1 consumption, 2 return, 3 transfer, 4 conversion to
     * cash. Any other value, including 0 or a negative, hits the default and yields an empty
     * string.
     */
    private String getTypeName(int type) {
        String typeName = "";
        switch (type) {
            default:
                break;
            case 1:
                typeName = "消费";
                break;
            case 2:
                typeName = "退货";
                break;
            case 3:
                typeName = "转让";
                break;
            case 4:
                // As the last case, 4 needs no break; a case added below it would need one.
                typeName = "转现金";
        }
        return typeName;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Records are found by position in the group's own list, so an out-of-range childPosition
        // throws from List.get.
        return this.activity.groups
                .get(groupPosition).getList().get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition,
                             boolean isLastChild, View convertView, ViewGroup parent) {
        IntegralRecord record = (IntegralRecord) getChild(
                groupPosition, childPosition);
        // A new row is inflated on every call; convertView is never reused.
        View view = View.inflate(this.activity.context,
                R.layout.activity_integral_record_item, null);
        TextView weekView = (TextView) view
                .findViewById(R.id.item_record_week);
        TextView dateView = (TextView) view
                .findViewById(R.id.item_record_date);
        TextView typeView = (TextView) view
                .findViewById(R.id.item_record_type);
        TextView valueView = (TextView) view
                .findViewById(R.id.item_record_value);
        // The month-day text is set before parsing, so it still shows when the weekday parse below
        // fails.
        dateView.setText(DateUtil.format(record
                .getCreateTime(), "MM-dd"));
        String day;
        try {
            // The pattern reads only the leading year-month-day part. parse(String) ignores
            // trailing text such as a time, and throws ParseException only when the string does
            // not start with that pattern.
            Date date = new SimpleDateFormat("yyyy-MM-dd").parse(record.getCreateTime());
            Calendar cal = Calendar.getInstance();
            cal.setTime(date);
            // DAY_OF_WEEK counts from Sunday as 1, so subtracting one gives 0 to 6. A Monday
            // record gives 2 - 1 = 1 and the label 周1.
            int w = cal.get(Calendar.DAY_OF_WEEK) - 1;
            day = "周" + w;
            weekView.setText(day);
            // A status of 2 replaces the type label with the frozen-points label.
            if (record.getStatus().intValue() == 2) {
                typeView.setText("冻结积分");
            } else {
                typeView.setText(getTypeName(record.getType().intValue()));
            }
            valueView.setText("" + record.getValue());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return view;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // The count is the group's list size, so an empty list gives a header with no child rows.
        return this.activity.groups
                .get(groupPosition).getList().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return this.activity.groups
                .get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return this.activity.groups.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded,
                             View convertView, ViewGroup parent) {
        // The header shows the group's month string, formatted with the year-month pattern.
        View view = View.inflate(this.activity.context,
                R.layout.activity_integral_record_list_group, null);
        ((TextView) view.findViewById(R.id.agtivity_record_date))
                .setText(DateUtil
                        .format(this.activity.groups
                                .get(groupPosition).getData(), "yyyy-MM"));
        return view;
    }

    @Override
    public boolean hasStableIds() {
        // Ids are positions and shift when groups are cleared or added, so the list is told not to
        // rely on them.
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Child rows are display-only and never take selection.
        return false;
    }
}
