package com.symera.yunyou.widgets;

/**
 * Told the text of the item a PickerView settles on.
 */
public interface OnSelectListener {
    void onSelect(String text);
}
