/*
 * A flyco BaseDialog with one or two PickerView columns whose picks go back through a
 * PickerCallback. onCreateView picks the layout by pickerType (1 with both lists gives two
 * columns, anything else one), setUiBeforShow wires the confirm button, and show() can drop times
 * already past now plus minuteOffset. In the two-column layout HourSelectListener and currentHour,
 * set while filtering, narrow the minute column. When filtering leaves nothing, the picker closes
 * and a sold-out notice appears instead.
 */
package com.symera.yunyou.activity;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;

import com.symera.yunyou.R;
import com.symera.yunyou.widgets.PickerView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class SelectDialog extends com.flyco.dialog.widget.base.BaseDialog<SelectDialog> {
    /**
     * When true, show() removes passed hours or times, and the constructors force a minuteOffset
     * of 0 or below to 0.
     */
    private boolean filterPassedTimes = false;
    /**
     * Hour text in "HH" form that filterAvailableHours kept as the current hour;
     * HourSelectListener compares picks against it.
     */
    String currentHour = "";
    PickerView firstPicker;
    PickerView secondPicker;
    private List<String> firstItems;
    /**
     * Full minute list, package-visible so HourSelectListener can restore it when another hour is
     * picked.
     */
    List<String> secondItems;
    PickerCallback callback;
    private Button confirmButton;
    /**
     * 1 selects the hour/minute two-column layout when both lists are given; 2 and any other value
     * use the single-column layout.
     */
    private int pickerType;
    private Context context;
    /**
     * Minutes added to the current time before filtering, e.g. 30 makes items up to half an hour
     * from now count as passed.
     */
    private int minuteOffset;

    /**
     * Two-column constructor. With filtering on, an offset of 0 or below becomes 0; without
     * filtering the offset is kept as given and is only read when filtering.
     */
    public SelectDialog(Context context, boolean isPortrait,
                        List<String> firstItems, List<String> secondItems, int minuteOffset, int pickerType, boolean filterPassedTimes, PickerCallback callback) {
        super(context, isPortrait);
        this.context = context;
        this.firstItems = firstItems;
        this.secondItems = secondItems;
        this.callback = callback;
        this.pickerType = pickerType;
        this.filterPassedTimes = filterPassedTimes;
        this.minuteOffset = minuteOffset;
        if (!filterPassedTimes || minuteOffset > 0) {

        } else {
            this.minuteOffset = 0;//如果为负值则强制设置为0
        }
    }

    /**
     * Single-list constructor without filtering: secondItems stays null, so even pickerType 1
     * falls back to one column, and filterPassedTimes keeps false.
     */
    public SelectDialog(Context context, boolean isPortrait,
                        List<String> firstItems, int pickerType, PickerCallback callback) {
        super(context, isPortrait);
        this.context = context;
        this.firstItems = firstItems;
        this.callback = callback;
        this.pickerType = pickerType;
    }


    /**
     * Single-list constructor with filtering; minuteOffset gets the same clamp as in the
     * two-column constructor, and secondItems stays null.
     */
    public SelectDialog(Context context, boolean isPortrait,
                        List<String> firstItems, int minuteOffset, int pickerType, boolean filterPassedTimes, PickerCallback callback) {
        super(context, isPortrait);
        this.context = context;
        this.firstItems = firstItems;
        this.callback = callback;
        this.pickerType = pickerType;
        this.filterPassedTimes = filterPassedTimes;
        this.minuteOffset = minuteOffset;
        if (!filterPassedTimes || minuteOffset > 0) {

        } else {
            this.minuteOffset = 0;//如果为负值则强制设置为0
        }
    }

    /**
     * Keeps the hours still open after now plus minuteOffset: later hours stay, the current hour
     * stays only at minute 30 or less and is stored in currentHour, and earlier or non-numeric
     * entries are dropped. Example at 14:20 with ["13","14","15"]: the result is ["14","15"] and
     * currentHour is "14"; at 14:45 it is ["15"].
     */
    private List<String> filterAvailableHours(List<String> hoursList) {
        SimpleDateFormat format1 = new SimpleDateFormat("HH");
        SimpleDateFormat format2 = new SimpleDateFormat("mm");

        Calendar cal = Calendar.getInstance();
        // The offset may roll into the next day; only hour and minute are compared, so 23:50 plus
        // 30 minutes is treated as 00:20.
        cal.add(Calendar.MINUTE, minuteOffset);
        Date day30 = cal.getTime();


        String nowTime1 = format1.format(day30);
        String nowTime2 = format2.format(day30);
        int nowTime1Int = Integer.parseInt(nowTime1);
        int nowTime2Int = Integer.parseInt(nowTime2);
        List<String> newList = new ArrayList<>();

        for (int i = 0; i < hoursList.size(); i++) {
            int forInt;
            try {
                forInt = Integer.parseInt(hoursList.get(i));
            } catch (Exception ex) {
                continue;
            }
            if (nowTime1Int == forInt) {//小时相等
                if (nowTime2Int > 30) {
                } else {
                    currentHour = nowTime1;
                    newList.add(hoursList.get(i));
                }
            } else if (nowTime1Int < forInt) {//小时大
                newList.add(hoursList.get(i));
            }
        }
        return newList;
    }

    /**
     * Shows a two-button 今日已经售罄 notice with bounce-in and slide-out animations; no button
     * listeners are set here.
     */
    private void showSoldOutDialog(){
        final com.flyco.animation.BounceEnter.BounceTopEnter bas_in = new com.flyco.animation.BounceEnter.BounceTopEnter();
        final com.flyco.animation.SlideExit.SlideBottomExit bas_out = new com.flyco.animation.SlideExit.SlideBottomExit();
        final com.flyco.dialog.widget.NormalDialog dialog = new com.flyco.dialog.widget.NormalDialog(context);

// 显示Dialog
        dialog.content("今日已经售罄").title("提示")//
                .btnNum(2)
                .btnText("取消", "确定")//
                .contentGravity(Gravity.CENTER)//
                .titleTextSize(20)//
                .showAnim(bas_in)//
                .dismissAnim(bas_out)//
                .show();
    }

    /**
     * Keeps entries that sort after now plus minuteOffset as "HH:mm" text; the comparison is by
     * string, so entries must use the same zero-padded form. At 09:05, "09:30" stays while "09:00"
     * and "09:05" go.
     */
    private List<String> filterAvailableTimes(List<String> timesList) {
        SimpleDateFormat format1 = new SimpleDateFormat("HH:mm");
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.MINUTE, minuteOffset);
        Date day30 = cal.getTime();
        String nowTime1 = format1.format(day30);

        List<String> newList = new ArrayList<>();

        for (int i = 0; i < timesList.size(); i++) {
            if (nowTime1.compareTo(timesList.get(i)) < 0) {
                newList.add(timesList.get(i));
            }
        }
        return newList;
    }

    @Override
    public View onCreateView() {
        widthScale(0.85f);
        View inflate = null;
        // Any other case leaves secondPicker null, which PickerConfirmListener turns into an empty
        // second value.
        if (pickerType == 1 && firstItems != null && secondItems != null) {
            inflate = View.inflate(context, R.layout.dialog_select_ecupper, null);
            firstPicker = (PickerView) inflate.findViewById(R.id.picker);
            firstPicker.setOnSelectListener(new HourSelectListener(SelectDialog.this));
            secondPicker = (PickerView) inflate.findViewById(R.id.minute_picker);
            firstPicker.setData(firstItems);
            secondPicker.setData(secondItems);
        } else if (pickerType == 2) {
            inflate = View.inflate(context, R.layout.dialog_select_ecupper_one, null);
            firstPicker = (PickerView) inflate.findViewById(R.id.picker);
            firstPicker.setData(firstItems);

        } else {//默认1个列选择
            inflate = View.inflate(context, R.layout.dialog_select_ecupper_one, null);
            firstPicker = (PickerView) inflate.findViewById(R.id.picker);
            firstPicker.setData(firstItems);
        }

        // Each layout is read for a view with id confirm, which setUiBeforShow then wires.
        confirmButton = (Button) inflate.findViewById(R.id.confirm);

        return inflate;
    }

    @Override
    public void setUiBeforShow() {
        // confirmButton comes from onCreateView, which must have run first.
        confirmButton.setOnClickListener(new PickerConfirmListener(SelectDialog.this));
    }

    @Override
    public void show() {
        // super.show() comes first so the pickers exist before filtering replaces their data.
        super.show();
        //  这里过滤已经过去了的时间
        if (filterPassedTimes) {//如果需要过滤
            // Type 1 filters by hour, type 2 by full time; other types are shown unfiltered.
            if (pickerType == 1) {//两个列
                List<String> filterAvailableHours = filterAvailableHours(firstItems);
                if (filterAvailableHours.size() > 0) {//仍然有可用时间
                    firstPicker.setData(filterAvailableHours);
                }
                else{//已经售罄;
                    // With nothing left the picker closes and the sold-out notice takes its place;
                    // the callback is not called.
                    dismiss();
                    showSoldOutDialog();
                }
            }
            if (pickerType == 2) {//只有一个列
                List<String> filterAvailableTimes = filterAvailableTimes(firstItems);
                if (filterAvailableTimes.size() > 0) {//仍然有可用时间
                    firstPicker.setData(filterAvailableTimes);
                }
                else{//已经售罄;
                    dismiss();
                    showSoldOutDialog();
                }
            }
        }
    }
}
