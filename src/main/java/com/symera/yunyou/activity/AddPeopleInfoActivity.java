/*
 * Form for adding or editing a contact with a name, phone and identity number. Callers build the
 * launch Intent with the static startActivity, which packs an optional ContactVO, whether the
 * identity number is required, and the title word. onCreate reads these back, and a null contact
 * means add mode. btnClick, wired from the layout, runs validateForm and then posts either a
 * ContractAddReq to "contact.i" or a ContractUpdateReq with the contact's id to "contact.m", both
 * with a token.
 */
package com.symera.yunyou.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.symera.yunyou.R;
import com.symera.yunyou.api.ApiRequest;
import com.symera.yunyou.bean.AddContractResponse;
import com.symera.yunyou.bean.BaseResponse;
import com.symera.yunyou.bean.ContactVO;
import com.symera.yunyou.bean.ContractAddReq;
import com.symera.yunyou.bean.ContractUpdateReq;
import com.symera.yunyou.util.CommonUtil;
import com.symera.yunyou.util.DensityUtil;
import com.symera.yunyou.util.IdCardVerifier;
import com.symera.yunyou.util.VolleyManager;
import com.symera.yunyou.view.LoadingDialog;

public class AddPeopleInfoActivity extends AppCompatActivity {

    EditText nameEdit;
    EditText phoneEdit;
    EditText identityEdit;
    ContactVO contact;

    /**
     * Extra keys shared by startActivity, which writes them, and onCreate, which reads them.
     */
    private static String EXTRA_PEOPLE = "people";
    private static String EXTRA_NEED_ID_CARD = "needIdCard";
    private static String EXTRA_TITLE = "title";

    LoadingDialog progressDialog;
    private TextView identityLabel;
    /**
     * Defaults to true, both here and in onCreate when the extra is missing.
     */
    private boolean needIdCard = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_people_info);
        progressDialog = new LoadingDialog(this);
        contact = (ContactVO) getIntent().getSerializableExtra(EXTRA_PEOPLE);
        needIdCard = getIntent().getBooleanExtra(EXTRA_NEED_ID_CARD, true);
        TextView title = (TextView) findViewById(R.id.toolbar_title);
        findViewById(R.id.icv_left).setVisibility(View.GONE);
        identityLabel = (TextView) findViewById(R.id.identity_label);

        nameEdit = (EditText) findViewById(R.id.et_user_name);
        phoneEdit = (EditText) findViewById(R.id.et_user_number);
        identityEdit = (EditText) findViewById(R.id.et_association_card_name);
        if (contact != null ) {
            nameEdit.setText(contact.getName());
            phoneEdit.setText(contact.getPhone());
            identityEdit.setText(contact.getIdentity());
        }
        // Both branches set the same padding; only the hint and the icon differ between required
        // and optional identity.
        if (needIdCard) {
            identityEdit.setHint("请填写证件号码");
            identityLabel.setCompoundDrawablesWithIntrinsicBounds(R.drawable.id_card, 0, 0, 0);
            identityLabel.setCompoundDrawablePadding(DensityUtil.dip2px(this, 6.0F));
        } else {
            identityEdit.setHint("身份证(填写)");
            identityLabel.setCompoundDrawablesWithIntrinsicBounds(R.drawable.identity_card, 0, 0, 0);
            identityLabel.setCompoundDrawablePadding(DensityUtil.dip2px(this, 6.0F));
        }
        // The title is the prefix plus this extra, so a missing title extra gives text ending in
        // "null".
        String customTitle = getIntent().getStringExtra(EXTRA_TITLE);
        if (contact == null) {
            title.setText("添加" + customTitle);
        } else {
            title.setText("修改" + customTitle);
        }

    }



    /**
     * validateForm returns true when the form is valid, the opposite of the validateInput methods
     * in the other forms, which return true on failure.
     */
    public void btnClick(View view) {
        if (validateForm()) {
            if (contact == null) {
                addContact();
            } else {
                updateContact();
            }
        }
    }

    /**
     * Sends the edited contact's id so the server changes that record; the dialog is shown before
     * the request is queued.
     */
    private void updateContact() {
        progressDialog.show();
        ContractUpdateReq req = new ContractUpdateReq();
        req.setId(contact.getId());
        req.setUserId(CommonUtil.getUserId());
        req.setIdentity(identityEdit.getText().toString());
        req.setName(nameEdit.getText().toString());
        req.setPhone(phoneEdit.getText().toString());
        ApiRequest<BaseResponse> request = new ApiRequest<BaseResponse>(
                AddPeopleInfoActivity.this,
                "contact.m",
                req,
                BaseResponse.class,
                new AddPeopleInfoResponseListener(this),
                new AddContactErrorListener(this));
        request.setNeedToken(true);
        VolleyManager.getInstence().creatRequestQueue(AddPeopleInfoActivity.this).add(request);
    }

    private void addContact() {
        progressDialog.show();
        ContractAddReq request = new ContractAddReq();
        request.setUserId(CommonUtil.getUserId());
        request.setIdentity(identityEdit.getText().toString());
        request.setName(nameEdit.getText().toString());
        request.setPhone(phoneEdit.getText().toString());
        ApiRequest<AddContractResponse> addRequest = new ApiRequest<AddContractResponse>(
                AddPeopleInfoActivity.this,
                "contact.i",
                request,
                AddContractResponse.class,
                new AddPeopleContactResponseListener(this),
                new AddPeopleErrorListener(this)
        );
        addRequest.setNeedToken(true);
        VolleyManager.getInstence().creatRequestQueue(AddPeopleInfoActivity.this).add(addRequest);
    }

    /**
     * Checks stop at the first failure, in the order name, phone, identity number.
     */
    private boolean validateForm() {
        boolean validForm = true;
        if (TextUtils.isEmpty(nameEdit.getText().toString())) {
            validForm = false;
            Toast.makeText(AddPeopleInfoActivity.this, "用户名不能为空", Toast.LENGTH_SHORT).show();
        } else if (!CommonUtil.isMobile(phoneEdit.getText().toString())) {
            validForm = false;
            Toast.makeText(AddPeopleInfoActivity.this, "请填写11位正确的手机号", Toast.LENGTH_SHORT).show();
        } else {
            String identityCard = identityEdit.getText().toString();
            // When identity is optional an empty field passes, and only a filled but malformed
            // number is rejected.
            if (!needIdCard && (!TextUtils.isEmpty(identityCard) && !new IdCardVerifier().verify(identityCard) ) ) {
                validForm = false;
                Toast.makeText(AddPeopleInfoActivity.this, "身份证非必须，如果填写，需填写正确", Toast.LENGTH_SHORT).show();
            } else if (needIdCard && (CommonUtil.isEmpty(identityCard) || (!new IdCardVerifier().verify(identityCard)))) {
                validForm = false;
                Toast.makeText(AddPeopleInfoActivity.this, "身份证号码格式错误", Toast.LENGTH_SHORT).show();
            }
        }
        return validForm;
    }


    /**
     * Only builds the Intent, so the caller must start it, for example with
     * startActivityForResult, since clickLeft sets a result; isVisable is stored as the
     * need-identity flag.
     */
    public static Intent startActivity(Context context, ContactVO contactVO, boolean isVisable, String titleText) {
        Intent intent = new Intent(context, AddPeopleInfoActivity.class);
        intent.putExtra(EXTRA_PEOPLE, contactVO);
        intent.putExtra(EXTRA_NEED_ID_CARD, isVisable);
        intent.putExtra(EXTRA_TITLE, titleText);
        return intent;
    }

    public void clickLeft(View view) {
        // Reports a cancelled result before closing, for a caller that started this screen for a
        // result.
        setResult(Activity.RESULT_CANCELED);
        finish();
    }

    public void clickRight(View view) {

    }
}
