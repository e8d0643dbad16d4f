/*
 * Submit handler on the reject-reason screen: it joins the texts of the ticked reasons with
 * semicolons and passes them to submitReject, or shows a toast when none are ticked.
 */
package com.symera.yunyou.activity;

import android.view.View;
import android.widget.Toast;

class ReasonSubmitClickListener implements View.OnClickListener {
    final RejectReasonActivity activity;
    ReasonSubmitClickListener(RejectReasonActivity activity){
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        //1.获取所选项
        StringBuffer sb = new StringBuffer();
        // The checkbox flags are read only when the list reports no selected item; otherwise the
        // same "choose a reason" toast is shown.
        if(activity.reasonList.getSelectedItem() == null){
            for (ReasonItem item : activity.reasonItems){
                if(item.isChecked()){
                    // Each text is followed by ';', e.g. ticked reasons A and C build "A;C;", and
                    // the trailing ';' is cut before submitReject, giving "A;C".
                    sb.append(item.getTxt()).append(";");
                }
            }

            // An empty buffer means nothing is ticked; returning here also keeps substring from
            // being called with an end of -1.
            if(sb.length() == 0){
                Toast.makeText(activity.activityContext,"至少选择一个原因",Toast.LENGTH_SHORT).show();
                return;
            }

            //2. 提交退货原因
            activity.submitReject(sb.substring(0,sb.length()-1));

        }else{
            Toast.makeText(activity.activityContext,"至少选择一个原因",Toast.LENGTH_SHORT).show();
        }
    }
}
