/*
 * Dialog button handler on the reject-reason screen that dials the support number held in
 * MainActivity.servicePhone and then closes the dialog.
 */
package com.symera.yunyou.activity;

import com.symera.yunyou.util.CommonUtil;

class CallSupportDialogListener implements com.flyco.dialog.listener.OnBtnClickL {
    final RejectReasonActivity activity;
    final com.flyco.dialog.widget.NormalDialog dialog;

    CallSupportDialogListener(RejectReasonActivity activity, com.flyco.dialog.widget.NormalDialog dialog){
        this.activity = activity;
        this.dialog = dialog;
    }
    @Override
    public void onBtnClick() {
        //拨打客服电话
        CommonUtil.callSupport(activity.activityContext, MainActivity.servicePhone);
        // The dialog passed in at construction is closed once the call has been requested.
        dialog.dismiss();
    }
}
