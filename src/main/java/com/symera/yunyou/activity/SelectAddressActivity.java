/*
 * Lets the user choose a mailing address from a swipeable list, which is loaded by a token-bearing
 * "address.l" request for the current user. The choice goes back to the caller as the
 * "select_address" extra. The caller may pass the id of an address already chosen, which is kept
 * in selectedAddressId. A RESULT_OK coming back from AddAddressActivity, or arriving under
 * selectRequestCode, ends this screen and forwards the returned AddressVo. Swipe-menu deletes are
 * sent as "address.d" requests, and a one-button dialog reports a repeated choice.
 */
package com.symera.yunyou.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.android.volley.RequestQueue;
import com.symera.yunyou.R;
import com.symera.yunyou.api.ApiRequest;
import com.symera.yunyou.bean.AddressVo;
import com.symera.yunyou.bean.BaseResponse;
import com.symera.yunyou.bean.CommonAddressRes;
import com.symera.yunyou.bean.ContractListReq;
import com.symera.yunyou.bean.ContractSetReq;
import com.symera.yunyou.util.CommonUtil;
import com.symera.yunyou.util.VolleyManager;
import com.symera.yunyou.view.LoadingDialog;
import com.symera.yunyou.widgets.IconView;
import com.symera.yunyou.widgets.swipelistview.SwipeMenuListView;

import java.util.ArrayList;
import java.util.List;

public class SelectAddressActivity extends AppCompatActivity {
    /**
     * This code is package-visible, unlike addRequestCode, so other classes in this package can
     * start activities with it. onActivityResult handles results under either code the same way.
     */
    static int selectRequestCode = 201;
    private static int addRequestCode = 200;
    Context context;

    /**
     * Set to this same activity when the object is constructed, before onCreate assigns context,
     * so both fields refer to one object.
     */
    Context appContext = this;

    List<AddressVo> addresses = new ArrayList<>();
    AddressAdapter addressAdapter;

    LoadingDialog loadingDialog;

    private SwipeMenuListView addressListView;

    private IconView leftIcon;
    private TextView titleView;


    /**
     * The id passed by the caller, or null if none was given.
     */
    String selectedAddressId = null;

    /**
     * The address id and the current user id are packed into a ContractSetReq, the same request
     * type the contact screen uses for deleting. The address object is also given to the response
     * listener.
     */
    void deleteAddress(AddressVo addressVo) {
        loadingDialog.show();

        ContractSetReq req = new ContractSetReq(addressVo.getId(), CommonUtil.getUserId());

        ApiRequest<BaseResponse> request = new ApiRequest<BaseResponse>(
                appContext, "address.d", req, BaseResponse.class, new DeleteAddressResponseListener2(this, addressVo), new DeleteAddressErrorListener2(this));
        request.setNeedToken(true);

        RequestQueue queue = VolleyManager.getInstence().creatRequestQueue(this);
        queue.add(request);

    }

    /**
     * This is the same dialog as in the contact picker. Touching outside does not dismiss it, and
     * the button listener is given this activity and the dialog.
     */
    final void showDuplicateDialog() {
        com.flyco.animation.BounceEnter.BounceTopEnter mBasIn = new com.flyco.animation.BounceEnter.BounceTopEnter();
        com.flyco.animation.SlideExit.SlideBottomExit mBasOut = new com.flyco.animation.SlideExit.SlideBottomExit();
        final com.flyco.dialog.widget.NormalDialog dialog = new com.flyco.dialog.widget.NormalDialog(context);
        dialog.setCanceledOnTouchOutside(false);
        dialog.content("不能重复选择")
                .title("提示")
                .btnNum(1)
                .btnText("确定")
                .contentGravity(Gravity.CENTER)
                .titleTextSize(20)
                .showAnim(mBasIn)
                .dismissAnim(mBasOut)
                .dimEnabled(true)
                .show();

        dialog.setOnBtnClickL(new SelectAddressDialogButtonListener(this, dialog));
    }

    private void loadAddresses() {
        loadingDialog.show();

        // The list request carries only the user id.
        ContractListReq req = new ContractListReq(CommonUtil.getUserId());

        ApiRequest<CommonAddressRes> request = new ApiRequest<>(appContext, "address.l", req, CommonAddressRes.class, new CommonAddressResponseListener(this), new CommonAddressErrorListener(this));
        request.setNeedToken(true);

        RequestQueue queue = VolleyManager.getInstence().creatRequestQueue(this);
        queue.add(request);

    }

    /**
     * Only builds the intent. A null id is stored as given and is read back as null in onCreate.
     */
    public static Intent startActivity(Context context, String addressId) {
        Intent intent = new Intent(context, SelectAddressActivity.class);
        intent.putExtra("select_address_id", addressId);
        return intent;
    }

    public void clickLeft(View view) {
        setResult(RESULT_CANCELED);
        finish();
    }

    public void clickRight(View view) {
        // Opens the add screen with request code 200. A successful result from it is forwarded to
        // the caller in the same way as a selection.
        startActivityForResult(new Intent(this, AddAddressActivity.class), addRequestCode);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both known codes put the returned address back under "select_address" and finish. Other
        // codes and non-OK results leave the screen open.
        if (resultCode == RESULT_OK) {
            AddressVo contact = (AddressVo) data.getSerializableExtra("select_address");
            if (requestCode == addRequestCode) {
                Intent result = new Intent();
                result.putExtra("select_address", contact);
                setResult(RESULT_OK, result);
                finish();
            } else if (requestCode == selectRequestCode) {
                Intent result = new Intent();
                result.putExtra("select_address", contact);
                setResult(RESULT_OK, result);
                finish();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reuses the contact-list layout; the title is replaced further down.
        setContentView(R.layout.activity_my_contact);
        context = this;

        selectedAddressId = getIntent().getStringExtra("select_address_id");

        loadingDialog = new LoadingDialog(this);

        leftIcon = (IconView) findViewById(R.id.left_icon);
        titleView = (TextView) findViewById(R.id.title_view);
        // Sets the fixed title meaning "Select mailing address".
        titleView.setText("选择邮寄地址");
        leftIcon.setText(getString(R.string.ic_close));

        addressListView = (SwipeMenuListView) findViewById(R.id.sos_list_view);
        addressAdapter = new AddressAdapter(this, context, R.layout.listitem_location, addresses);
        addressListView.setAdapter(addressAdapter);

        SelectAddressSwipeMenuCreator creator = new SelectAddressSwipeMenuCreator(this);

        // set creator
        addressListView.setMenuCreator(creator);

        addressListView.setOnMenuItemClickListener(new SelectAddressMenuItemClickListener(this));

        addressListView.setOnItemClickListener(new SelectAddressItemClickListener(this));

        // This is the only load. The list stays empty until it answers.
        loadAddresses();
    }
}
