package com.symera.yunyou.activity;

class DismissDialogListener2 implements com.flyco.a.b.a_2 {
    final RejectReasonActivity activity;
    final com.flyco.a.d.a_2 dialog;

    DismissDialogListener2(RejectReasonActivity activity,com.flyco.a.d.a_2 dialog){
        this.activity = activity;
        this.dialog = dialog;
    }
    @Override
    public void onBtnClick() {
        dialog.dismiss();
    }
}
