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

/**
 * Adapter over activity.groups. Each group is one month header, and its children are that month's
 * records. Every call reads positions from groups, so the list must be notified after groups
 * change.
 */
class IntegralRecordExpandAdapter extends BaseExpandableListAdapter {
    final IntegralRecordActivity activity;

    IntegralRecordExpandAdapter(IntegralRecordActivity paramIntegralRecordActivity) {
        this.activity = paramIntegralRecordActivity;
    }

    /**
     * Maps record type codes 1 to 4 to labels; any other code gives an empty label.
     */
    private String getTypeName(int paramInt) {
        String str = "";
        switch (paramInt) {
            default:
                break;
            case 1:
                str = "消费";
                break;
            case 2:
                str = "退货";
                break;
            case 3:
                str = "转让";
                break;
            case 4:
                str = "转现金";
        }
        return str;
    }

    @Override
    public Object getChild(int paramInt1, int paramInt2) {
        return this.activity.groups
                .get(paramInt1).getList().get(paramInt2);
    }

    @Override
    public long getChildId(int paramInt1, int paramInt2) {
        // Ids are plain positions and hasStableIds is false, so a child's id changes when records
        // shift.
        return paramInt2;
    }

    @Override
    public View getChildView(int paramInt1, int paramInt2,
                             boolean paramBoolean, View paramView, ViewGroup paramViewGroup) {
        IntegralRecord localIntegralRecord = (IntegralRecord) getChild(
                paramInt1, paramInt2);
        // A new row is inflated on every call; paramView is never reused.
        View localView = View.inflate(this.activity.context,
                R.layout.activity_integral_record_item, null);
        TextView localTextView1 = (TextView) localView
                .findViewById(R.id.item_record_week);
        TextView localTextView2 = (TextView) localView
                .findViewById(R.id.item_record_date);
        TextView localTextView3 = (TextView) localView
                .findViewById(R.id.item_record_type);
        TextView localTextView4 = (TextView) localView
                .findViewById(R.id.item_record_value);
        // The date label is set through DateUtil as "MM-dd" before the parse below, which can
        // fail.
        localTextView2.setText(DateUtil.format(localIntegralRecord
                .getCreateTime(), "MM-dd"));
        String day;
        try {
            // createTime must start with yyyy-MM-dd. SimpleDateFormat.parse ignores trailing text,
            // so a time part is allowed. If parsing throws, week, type and value stay blank.
            Date date = new SimpleDateFormat("yyyy-MM-dd").parse(localIntegralRecord.getCreateTime());
            Calendar cal = Calendar.getInstance();
            cal.setTime(date);
            // Calendar numbers Monday as 2, so a Monday record shows 周1.
            int w = cal.get(Calendar.DAY_OF_WEEK) - 1;
            day = "周" + w;
            localTextView1.setText(day);
            // Status 2 overrides the type label. getStatus and getType are unboxed, so a null
            // value throws here.
            if (localIntegralRecord.getStatus().intValue() == 2) {
                localTextView3.setText("冻结积分");
            } else {
                localTextView3.setText(getTypeName(localIntegralRecord.getType().intValue()));
            }
            localTextView4.setText("" + localIntegralRecord.getValue());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return localView;
    }

    @Override
    public int getChildrenCount(int paramInt) {
        return this.activity.groups
                .get(paramInt).getList().size();
    }

    @Override
    public Object getGroup(int paramInt) {
        return this.activity.groups
                .get(paramInt);
    }

    @Override
    public int getGroupCount() {
        return this.activity.groups.size();
    }

    @Override
    public long getGroupId(int paramInt) {
        return paramInt;
    }

    @Override
    public View getGroupView(int paramInt, boolean paramBoolean,
                             View paramView, ViewGroup paramViewGroup) {
        // The group header shows the group's month string formatted as "yyyy-MM".
        View localView = View.inflate(this.activity.context,
                R.layout.activity_integral_record_list_group, null);
        ((TextView) localView.findViewById(R.id.agtivity_record_date))
                .setText(DateUtil
                        .format(this.activity.groups
                                .get(paramInt).getData(), "yyyy-MM"));
        return localView;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int paramInt1, int paramInt2) {
        return false;
    }
}
