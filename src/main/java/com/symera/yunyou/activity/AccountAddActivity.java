/*
 * Collects the card holder's name, identity number and phone for the card passed as the CardInfo
 * extra "card_info", and shows that card masked. On confirmation it builds an AccountAddReq and
 * hands it to AccountValidateActivity under the "request" extra. onCreate must run first, because
 * it reads the extra and binds every view the other methods read. The confirm button's listener
 * receives this activity, and next() runs validateInput before goToValidate, so a request is only
 * built from fields that pass all three checks.
 */
package com.symera.yunyou.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.symera.yunyou.R;
import com.symera.yunyou.base.ToolBarActivity;
import com.symera.yunyou.bean.AccountAddReq;
import com.symera.yunyou.bean.CardInfo;
import com.symera.yunyou.util.CommonUtil;
import com.symera.yunyou.util.IdCardVerifier;
import com.symera.yunyou.widgets.IconView;

public class AccountAddActivity extends ToolBarActivity {

    private TextView bankNameText;
    private TextView cardNumberText;
    private TextView cardTypeText;
    private EditText holderNameEdit;
    private EditText identityEdit;
    private EditText phoneEdit;
    private Button confirmButton;
    private CardInfo cardInfo;
    private TextView identityLabel;
    private ImageView bankIcon;

    /**
     * validateInput returns true on failure, so the negation lets only a fully valid form move on;
     * on failure its message has already been shown and nothing else happens.
     */
    public void next() {
        if (!validateInput()) {
            goToValidate();
        }
    }

    private void goToValidate() {

        // Type 1 marks this as a card account, and the card number fills both cardNumber and
        // account; the validation screen later adds the SMS code to this same object and sends it.
        AccountAddReq request = new AccountAddReq();
        request.setUserId(CommonUtil.getUserId());
        request.setType(1);
        request.setPhone(phoneEdit.getText().toString());
        request.setBankName(cardInfo.getBankName());
        request.setBankId(cardInfo.getBankId());
        request.setCardNumber(cardInfo.getCardNo());
        request.setName(holderNameEdit.getText().toString());
        request.setCardType(cardInfo.getType());
        request.setAccount(cardInfo.getCardNo());
        request.setIdentity(identityEdit.getText().toString());
        Intent intent = new Intent(context, AccountValidateActivity.class);
        intent.putExtra("request", request);
        startActivity(intent);
    }


    // Returns true when a field is invalid.
    private boolean validateInput() {
        // Checks stop at the first failing field, in the order holder name, identity number,
        // phone, so each attempt shows one message.
        boolean isIllegal = false;
        if (CommonUtil.isEmpty(holderNameEdit.getText().toString())) {
            isIllegal = true;
            showSnackbar("持卡人不能为空");
        } else if (!new IdCardVerifier().verify(identityEdit.getText().toString())){
            isIllegal = true;
            Toast.makeText(this, "身份证号码格式错误", Toast.LENGTH_SHORT).show();
        } else if (!CommonUtil.isMobile(phoneEdit.getText().toString())) {
            isIllegal = true;
            showSnackbar("请填写正确的11位手机号");
        }
        return isIllegal;
    }

    @Override
    protected void setupRightIcon(IconView rightIcon) {
        super.setupRightIcon(rightIcon);
        rightIcon.setVisibility(View.GONE);
    }

    @Override
    protected void showTitle(String title) {
        super.showTitle(title);
        titleView.setText("添加银行卡");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_account_add);

        // The extra must be present, since cardInfo is dereferenced right below and again in
        // goToValidate.
        cardInfo = (CardInfo) getIntent().getSerializableExtra("card_info");

        bankIcon = (ImageView) findViewById(R.id.iv_bank_icon);

        bankNameText = (TextView) findViewById(R.id.tv_bank_name);
        bankNameText.setText(cardInfo.getBankName());

        cardNumberText = (TextView) findViewById(R.id.card_number);

        // Keeps the first and last four characters, so 1234567812345678 becomes "1234 **** ****
        // 5678"; a card number shorter than four characters makes substring throw.
        String card = cardInfo.getCardNo().substring(0,4) + " **** **** " + cardInfo.getCardNo().substring(cardInfo.getCardNo().length() - 4, cardInfo.getCardNo().length());
        cardNumberText.setText(card);

        cardTypeText = (TextView) findViewById(R.id.tv_card_type);
        cardTypeText.setText(cardInfo.getTypeName());

        holderNameEdit = (EditText) findViewById(R.id.et_holder_name);

        phoneEdit = (EditText) findViewById(R.id.pay_phone);

        identityLabel = (TextView) findViewById(R.id.tv_identity);

        identityEdit = (EditText) findViewById(R.id.et_id_card);

        confirmButton = (Button) findViewById(R.id.btn_confirm);

        confirmButton.setOnClickListener(new AccountAddNextListener(this));

    }

}
