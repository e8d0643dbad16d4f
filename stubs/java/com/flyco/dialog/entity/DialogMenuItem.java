/* Stand-in for FlycoDialog's DialogMenuItem (library not served): an item name with an icon resource. */
package com.flyco.dialog.entity;

public class DialogMenuItem {
    public String operName;
    public int resId;

    public DialogMenuItem(String operName, int resId) {
        this.operName = operName;
        this.resId = resId;
    }
}
