/*
 * Receives the values picked in SelectDialog; the second is empty when the dialog has only one
 * column.
 */
package com.symera.yunyou.activity;

public interface PickerCallback {
    void callBack(String selectedData1, String selectedData2);
}
