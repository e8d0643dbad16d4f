/*
 * Holds one selectable reject reason: its display text and whether the user has ticked it, which
 * the adapter shows and the submit handler reads.
 */
package com.symera.yunyou.activity;

class ReasonItem {
    final RejectReasonActivity activity;
    /**
     * Mutable so the checkbox listener can change it while the list stays on screen.
     */
    private boolean checked;
    private String txt;
    public ReasonItem(RejectReasonActivity activity,boolean checked,String txt){
        this.activity = activity;
        this.checked = checked;
        this.txt = txt;
    }
    public String getTxt() {
        return txt;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setIsChecked(boolean checked) {
        this.checked = checked;
    }

    public void setTxt(String txt) {
        this.txt = txt;
    }
}
