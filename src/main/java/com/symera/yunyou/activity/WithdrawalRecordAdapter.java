/*
 * Binds one withdrawal record to a list row. Each row shows the amount and the destination
 * account, which is either a bank card or another account type, plus a review remark that appears
 * only for failed records. A three-step progress bar follows the record's status. Statuses 1 to 4
 * decide which step is filled and which labels carry dates. Each time a row is bound, its
 * StepsView is also stored on WithdrawalRecordActivity.
 */
package com.symera.yunyou.activity;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.symera.yunyou.R;
import com.symera.yunyou.adapter.BaseListAdapter;
import com.symera.yunyou.adapter.CommonViewHolder;
import com.symera.yunyou.bean.ExtractCashRecord;
import com.symera.yunyou.util.CommonUtil;
import com.symera.yunyou.widgets.StepsView;

import java.util.List;

class WithdrawalRecordAdapter extends BaseListAdapter<ExtractCashRecord> {
    final WithdrawalRecordActivity activity;

    public WithdrawalRecordAdapter(WithdrawalRecordActivity activity,Context context, int layoutId, List<ExtractCashRecord> datas) {
        super(context, layoutId, datas);
        this.activity = activity;
    }
    @Override
    public void convert(CommonViewHolder holder, ExtractCashRecord item) {
        TextView amountReceivedView = (TextView) holder.getView(R.id.amount_received);
        TextView accountNameView = (TextView) holder.getView(R.id.account_name);
        TextView accountNumberView = (TextView) holder.getView(R.id.account_number);
        View bankAccountInfoLayout = holder.getView(R.id.bank_account_info_layout);
        TextView accountTypeView = (TextView) holder.getView(R.id.account_type);
        // The amount goes through doubleValue, so a value of 100 is shown as "¥ 100.0".
        amountReceivedView.setText("¥ " + item.getValue().doubleValue());
        // A non-empty card number marks a bank card record and shows the name layout; otherwise
        // the record is shown as the other account type, the name layout is hidden and the account
        // field is used.
        if (item.getCardNo() != null && !item.getCardNo().equals("")) {
            bankAccountInfoLayout.setVisibility(View.VISIBLE);
            accountTypeView.setText("银行卡号");
            accountNameView.setText(item.getName());
            accountNumberView.setText("" + item.getCardNo());
        } else {
            bankAccountInfoLayout.setVisibility(View.GONE);
            accountTypeView.setText("支付宝");
            accountNumberView.setText("" + item.getAccount());
        }
        View reviewRemarkLayout = holder.getView(R.id.review_remark_layout);
        TextView reviewRemarkView = (TextView) holder.getView(R.id.review_remark);
        // Status 4 is the only status that shows the reviewer's remark; every other status hides
        // the remark layout.
        if (item.getStatus() == 4) {
            reviewRemarkView.setText(item.getRemark());
            reviewRemarkLayout.setVisibility(View.VISIBLE);
        } else {
            reviewRemarkLayout.setVisibility(View.GONE);
        }
        // Maps the status to the index of the last completed step: 1→0, 2→1, 3→2, and 4→2 as well,
        // so the failed state ends on the third step like the finished one.
        int completedPosition = item.getStatus() != 4 ? item.getStatus() - 1 : item.getStatus() - 2;
        // For a status outside 1 to 4 no case matches, the array stays empty and the steps view
        // gets no labels.
        String[] texts = new String[]{};
        activity.stepsView = (StepsView) holder.getView(R.id.steps_view);
        // Each label joins a step name and a formatted date with '#'. Steps not yet reached get
        // empty strings, so statuses 1 to 4 always yield exactly three labels.
        switch (item.getStatus()) {
            case 1:
                texts = new String[]{
                        "申请#" + CommonUtil.FormatDate(item.getApplyTime()),
                        "",
                        ""
                };
                break;
            case 2:
                texts = new String[]{
                        "申请#" + CommonUtil.FormatDate(item.getApplyTime()),
                        "处理#" + CommonUtil.FormatDate(item.getProcessTime()),
                        "",
                };
                break;
            case 3:
                // Only the end states 3 and 4 set an image flag, and they pass the status itself.
                activity.stepsView.setImgFlag(item.getStatus());
                texts = new String[]{
                        "申请#" + CommonUtil.FormatDate(item.getApplyTime()),
                        "处理#" + CommonUtil.FormatDate(item.getProcessTime()),
                        "结束#" + CommonUtil.FormatDate(item.getFinishTime()),
                };
                break;
            case 4:
                activity.stepsView.setImgFlag(item.getStatus());
                texts = new String[]{
                        "申请#" + CommonUtil.FormatDate(item.getApplyTime()),
                        "处理#" + CommonUtil.FormatDate(item.getProcessTime()),
                        "失败#" + CommonUtil.FormatDate(item.getFinishTime()),
                };
                break;
        }
        // The chained setters supply the colors and the completed index first, and drawView then
        // renders with them, so drawView stays last.
        activity.stepsView
                .setLabels(texts)
                .setBarColorIndicator(activity.getResources().getColor(R.color.material_blue_grey_800))
                .setProgressColorIndicator(activity.getResources().getColor(R.color.colorAccent))
                .setLabelColorIndicator(activity.getResources().getColor(R.color.colorAccent))
                .setCompletedPosition(completedPosition)
                .drawView();
    }
}
