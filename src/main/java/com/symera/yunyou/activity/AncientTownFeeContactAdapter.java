/*
 * Binds each payer row in the fee screen's contact list. A contact with an id shows its name and
 * identity number, while a contact without an id is drawn as the row that prompts the user to add
 * a payer. Every row, placeholder included, gets a remove button wired to a listener that holds
 * the row's contact and view holder.
 */
package com.symera.yunyou.activity;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.symera.yunyou.R;
import com.symera.yunyou.adapter.BaseListAdapter;
import com.symera.yunyou.adapter.CommonViewHolder;
import com.symera.yunyou.bean.ContactVO;

import java.util.List;

// 缴费人员适配器
class AncientTownFeeContactAdapter extends BaseListAdapter<ContactVO> {

    final AncientTownFeeActivity activity;

    public AncientTownFeeContactAdapter(AncientTownFeeActivity activity, Context context, int layoutId, List<ContactVO> datas) {
        super(context, layoutId, datas);

        this.activity = activity;
    }

    @Override
    public void convert(CommonViewHolder holder, ContactVO contact) {

        // 人员名称
        TextView nameView = (TextView) holder.getView(R.id.payerName);
        // 身份证号
        TextView identityView = (TextView) holder.getView(R.id.payerIdentity);
        TextView ignoreView = (TextView) holder.getView(R.id.ignoreView);

        Button removeButton = (Button) holder.getView(R.id.contactRemove);

        // A null id is treated as the add-payer placeholder rather than a saved contact, so only
        // saved contacts show real data.
        if(contact.getId() != null) {
            nameView.setText(contact.getName());

            identityView.setText("身份证: " + contact.getIdentity());

            ignoreView.setVisibility(View.GONE);
        } else {
            nameView.setText("");
            identityView.setText("点击添加缴费人");
            ignoreView.setText("");
        }

        removeButton.setOnClickListener(new ContactRemoveListener(this, contact, holder));
    }
}
