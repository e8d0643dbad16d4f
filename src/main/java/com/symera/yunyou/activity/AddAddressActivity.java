/*
 * Form for creating a delivery address, or for editing one passed under "address_info"; a null
 * extra means create mode. The save button's listener receives this activity, and validateInput,
 * submitNewAddress and submitAddressUpdate post to "address.i" or "address.m" with a token. Region
 * values live in province, city and district. They are seeded from the edited address and replaced
 * by the PCA returned from SelectAreaActivity, and every request and the shown region text are
 * built from these three fields. fillAddress and updateAddressFields copy the form back into an
 * AddressVo.
 */
package com.symera.yunyou.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.symera.yunyou.R;
import com.symera.yunyou.api.ApiRequest;
import com.symera.yunyou.bean.AddAddressReq;
import com.symera.yunyou.bean.AddAddressResponse;
import com.symera.yunyou.bean.AddressUpdateReq;
import com.symera.yunyou.bean.AddressVo;
import com.symera.yunyou.bean.BaseResponse;
import com.symera.yunyou.bean.PCA;
import com.symera.yunyou.util.CommonUtil;
import com.symera.yunyou.util.VolleyManager;
import com.symera.yunyou.view.LoadingDialog;
import com.symera.yunyou.widgets.IconView;

public class AddAddressActivity extends AppCompatActivity {

    private Button saveButton;
    private EditText nameEdit;
    private EditText phoneEdit;
    private EditText addressEdit;
    private LinearLayout areaLayout;
    private TextView areaText;
    /**
     * Holds this activity so that the toast, dialog and request calls have a Context.
     */
    Context context = this;
    LoadingDialog progressDialog;

    private String province;
    private String city;
    private String district;

    /**
     * Starts as an empty PCA and is replaced by the one returned from the area screen.
     */
    private PCA pca = new PCA();

    /**
     * Null when adding and set when editing; the title, the field prefill and the update path all
     * depend on it.
     */
    AddressVo address;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        address = (AddressVo) getIntent().getSerializableExtra("address_info");
        setContentView(R.layout.activity_add_address);
        progressDialog = new LoadingDialog(this);
        initViews();
        bindListeners();
    }

    /**
     * Writes the form into the given AddressVo with the supplied id and always clears the default
     * flag, whatever the address had before.
     */
    void fillAddress(AddressVo address, int id) {
        address.setId(id);
        address.setName(nameEdit.getText().toString());
        address.setPhone(phoneEdit.getText().toString());
        address.setProvince(province);
        address.setCity(city);
        address.setArea(district);
        address.setAddress(addressEdit.getText().toString());
        address.setIsDefault(false);

    }

    private void showToast(String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    private void initViews() {
        saveButton = (Button) findViewById(R.id.btn_save);
        nameEdit = (EditText) findViewById(R.id.et_user_name);
        phoneEdit = (EditText) findViewById(R.id.et_user_number);
        addressEdit = (EditText) findViewById(R.id.et_detail_address);

        areaText = (TextView) findViewById(R.id.location);
        areaLayout = (LinearLayout) findViewById(R.id.selector_location);
        IconView back = (IconView) findViewById(R.id.icv_left);
        TextView titleView = (TextView) findViewById(R.id.toolbar_title);
        if (address == null) {
            titleView.setText("添加地址");
        } else {
            titleView.setText("修改地址");
        }
        back.setVisibility(View.GONE);

        // Prefills the form and the region fields from the edited address, so saving without
        // touching the area keeps the old region.
        if (address != null) {

            nameEdit.setText(address.getName());
            phoneEdit.setText(address.getPhone());
            addressEdit.setText(address.getAddress());
            province = address.getProvince();
            city = address.getCity();
            district = address.getArea();
            // Drops the third part when there is no district, so a province A and city B show as
            // "A-B" instead of "A-B-C".
            if (TextUtils.isEmpty(district)) {
                areaText.setText(province + "-" + city);
            } else {
                areaText.setText(province + "-" + city + "-" + district);
            }

        }

    }

    private void bindListeners() {
        areaLayout.setOnClickListener(new AddAddressClickListener(this));
        saveButton.setOnClickListener(new AddAddressClickListener2(this));
    }

    // Returns true when a field is invalid.
    final boolean validateInput() {
        // Checks run in the order receiver name, detail address, phone, region and stop at the
        // first failure; the region check reads the displayed text, which is only filled by
        // prefill or by a returned area selection.
        boolean isIllegal = false;
        if (CommonUtil.isEmpty(nameEdit.getText().toString())) {
            isIllegal = true;
            showToast("收货人不能为空");
        } else if (CommonUtil.isEmpty(addressEdit.getText().toString())) {
            isIllegal = true;
            showToast("地址不能为空");
        } else if (!CommonUtil.isMobile(phoneEdit.getText().toString())) {
            isIllegal = true;
            showToast("请填写正确的11位手机号");
        } else if (TextUtils.isEmpty(areaText.getText())) {
            isIllegal = true;
            showToast("所在地区不能为空");
        }
        return isIllegal;
    }

    /**
     * Builds an insert request that carries no address id; the dialog is shown before the request
     * is queued.
     */
    final void submitNewAddress() {
        progressDialog.show();
        AddAddressReq request = new AddAddressReq();
        request.setUserId(CommonUtil.getUserId());
        request.setName(nameEdit.getText().toString());
        request.setPhone(phoneEdit.getText().toString());
        request.setProvince(province);
        request.setCity(city);
        request.setArea(district);
        request.setAddress(addressEdit.getText().toString());
        ApiRequest<AddAddressResponse> addRequest = new ApiRequest<AddAddressResponse>(
                context,
                "address.i",
                request,
                AddAddressResponse.class,
                new AddAddressResponseListener(this),
                new AddAddressErrorListener2(this)
        );
        addRequest.setNeedToken(true);
        VolleyManager.getInstence().creatRequestQueue(this).add(addRequest);
    }

    final void submitAddressUpdate() {
        progressDialog.show();
        AddressUpdateReq addressUpdateReq = new AddressUpdateReq();
        // Requires an address being edited, and the id taken from it selects the record the server
        // modifies.
        addressUpdateReq.setId(address.getId());
        addressUpdateReq.setUserId(CommonUtil.getUserId());
        addressUpdateReq.setName(nameEdit.getText().toString());
        addressUpdateReq.setPhone(phoneEdit.getText().toString());
        addressUpdateReq.setProvince(province);
        addressUpdateReq.setCity(city);
        addressUpdateReq.setArea(district);
        addressUpdateReq.setAddress(addressEdit.getText().toString());
        ApiRequest<BaseResponse> request = new ApiRequest<BaseResponse>(
                context,
                "address.m",
                addressUpdateReq,
                BaseResponse.class,
                new AddAddressResponseListener2(this),
                new AddAddressErrorListener3(this)
        );
        request.setNeedToken(true);
        VolleyManager.getInstence().creatRequestQueue(this).add(request);
    }

    /**
     * Unlike fillAddress, it keeps the existing id and default flag.
     */
    final void updateAddressFields() {
        address.setName(nameEdit.getText().toString());
        address.setPhone(phoneEdit.getText().toString());
        address.setProvince(province);
        address.setCity(city);
        address.setArea(district);
        address.setAddress(addressEdit.getText().toString());
    }

    public void clickLeft(View view) {
        finish();
    }

    public void selectArea(View view) {
        // 199 is the request code, though onActivityResult only looks at the result code.
        startActivityForResult(new Intent(AddAddressActivity.this, SelectAreaActivity.class), 199);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On a cancelled result the previous region stays; on success, data must carry a "pca"
        // parcelable.
        if (resultCode == RESULT_OK) {
            pca = data.getParcelableExtra("pca");
            province = pca.getProvince();
            city = pca.getCity();
            district = pca.getDistrict();
            if (TextUtils.isEmpty(district)) {
                areaText.setText(province + "-" + city);
            } else {
                areaText.setText(province + "-" + city + "-" + district);
            }
        }
    }


}
