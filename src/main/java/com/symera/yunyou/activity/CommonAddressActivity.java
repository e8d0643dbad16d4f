/*
 * Lists the user's saved mailing addresses with a swipe menu and lets the user add, edit, delete
 * or set a default address. Each server call shows the loading dialog and sends a
 * token-authenticated Volley request whose listeners get this activity. Added or edited addresses
 * come back through onActivityResult and update the shared addresses list in place. selectedIndex
 * and editIndex are set by the item and menu listeners and read by okClick and onActivityResult.
 */
package com.symera.yunyou.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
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

public class CommonAddressActivity extends AppCompatActivity {
  Context activityContext = this;
  /**
   * Request code for adding an address. REQUEST_EDIT is package-visible, unlike this one, and both
   * are compared in onActivityResult.
   */
  private static int REQUEST_ADD = 200;
  static int REQUEST_EDIT = 201;

  private IconView backIcon;
  private TextView titleView;
  private SwipeMenuListView listView;
  AddressListAdapter adapter;
  Context context;
  Button okButton;
  LoadingDialog loadingDialog;
  /**
   * Read from the "single" intent extra; false when it is absent.
   */
  boolean single = false;
  //常用地址列表
  List<AddressVo> addresses = new ArrayList<>();
  /**
   * Index of the chosen address; okClick passes it to addresses.get, so it must be a valid index
   * rather than -1 when the button is pressed.
   */
  int selectedIndex = -1;
  int editIndex = -1;

  /**
   * Sends the address id and user id. The success listener receives the address so it can take
   * that entry out of the list.
   */
  void deleteAddress(AddressVo addressVo) {
    loadingDialog.show();
    ContractSetReq setReq = new ContractSetReq(addressVo.getId(), CommonUtil.getUserId());
    ApiRequest jsonObjectRequest = new ApiRequest(activityContext, "address.d", setReq, BaseResponse.class, new DeleteAddressResponseListener(this, addressVo), new DeleteAddressErrorListener(this));
    jsonObjectRequest.setNeedToken(true);
    RequestQueue requestQueue = VolleyManager.getInstence().creatRequestQueue(this);
    requestQueue.add(jsonObjectRequest);
  }

  private void setDefaultAddress(AddressVo addressVo) {
    loadingDialog.show();
    ContractSetReq setReq = new ContractSetReq(addressVo.getId(), CommonUtil.getUserId());
    ApiRequest jsonObjectRequest = new ApiRequest(activityContext, "address.sd", setReq, BaseResponse.class, new SetDefaultAddressResponseListener(this), new SetDefaultAddressErrorListener(this));
    jsonObjectRequest.setNeedToken(true);
    RequestQueue requestQueue = VolleyManager.getInstence().creatRequestQueue(this);
    requestQueue.add(jsonObjectRequest);
  }

  private void loadAddresses() {
    loadingDialog.show();
    ContractListReq addressListReq = new ContractListReq(CommonUtil.getUserId());
    ApiRequest apiRequest = new ApiRequest(activityContext, "address.l", addressListReq, CommonAddressRes.class, new AddressListResponseListener(this), new AddAddressErrorListener(this));
    apiRequest.setNeedToken(true);
    RequestQueue requestQueue = VolleyManager.getInstence().creatRequestQueue(this);
    requestQueue.add(apiRequest);
  }

  /**
   * Leaves with RESULT_CANCELED, so a caller waiting for a chosen address gets no data.
   */
  public void clickLeft(View view) {
    setResult(RESULT_CANCELED);
    finish();
  }

  public void clickRight(View view) {
    startActivityForResult(new Intent(CommonAddressActivity.this, AddAddressActivity.class), REQUEST_ADD);
  }

  public void okClick(View view) {
    setDefaultAddress(addresses.get(selectedIndex));
  }

  @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // On RESULT_OK the intent must carry a serializable "select_address" extra; both branches read
    // it.
    if (Activity.RESULT_OK == resultCode) {
      AddressVo vo = (AddressVo) data.getSerializableExtra("select_address");
      if (requestCode == REQUEST_ADD) {
        //添加地址返回的
        addresses.add(0, vo);
        adapter.notifyDataSetChanged();
      }
      if (requestCode == REQUEST_EDIT) {
        //编辑地址返回的
        AddressVo editAddressVo = (AddressVo) listView.getAdapter().getItem(editIndex);
        editAddressVo.setName(vo.getName());
        editAddressVo.setPhone(vo.getPhone());
        editAddressVo.setProvince(vo.getProvince());
        editAddressVo.setCity(vo.getCity());
        editAddressVo.setArea(vo.getArea());
        editAddressVo.setAddress(vo.getAddress());
        adapter.notifyDataSetChanged();
      }
    }

    // editIndex is reset after every result, including cancelled ones, so a later result is never
    // treated as an edit of a stale row.
    editIndex = -1;
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_common_address);
    // context must be set before the adapter is built, since the adapter receives it.
    context = this;
    loadingDialog = new LoadingDialog(this);
    okButton = (Button) findViewById(R.id.bottom_button);
    backIcon = (IconView) findViewById(R.id.backIcon);
    titleView = (TextView) findViewById(R.id.titleText);
    single = getIntent().getBooleanExtra("single", false);
    titleView.setText("常用邮寄地址");
    // The back icon shows the plus glyph.
    backIcon.setText(getString(R.string.ion_plus));
    listView = (SwipeMenuListView) findViewById(R.id.list);
    adapter = new AddressListAdapter(this, context, R.layout.layout_addredd_item, addresses);
    listView.setAdapter(adapter);
    loadAddresses();

    okButton = (Button) findViewById(R.id.bottom_button);
    //创建右滑菜单
    AddressSwipeMenuCreator addressSwipeMenuCreator = new AddressSwipeMenuCreator(this);
    // The swipe menu creator, menu click listener and item click listener all receive this
    // activity, so they can act on its list and indexes.
    listView.setMenuCreator(addressSwipeMenuCreator);
    listView.setOnMenuItemClickListener(new AddressMenuClickListener(this));
    listView.setOnItemClickListener(new AddressItemClickListener(this));
  }
}
