package com.symera.yunyou.activity;

import com.symera.yunyou.util.CommonUtil;

class CallSupportDialogListener implements com.flyco.a.b.a_2 {
    final RejectReasonActivity activity;
    final com.flyco.a.d.a_2 dialog;

    CallSupportDialogListener(RejectReasonActivity activity, com.flyco.a.d.a_2 dialog){
        this.activity = activity;
        this.dialog = dialog;
    }
    @Override
    public void onBtnClick() {
        //拨打客服电话
        CommonUtil.callSupport(activity.context6, MainActivity.servicePhone);
        dialog.dismiss();
    }
}
