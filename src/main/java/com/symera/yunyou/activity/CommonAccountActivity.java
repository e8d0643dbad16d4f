/*
 * Manages the user's saved payment accounts in a list backed by the accounts field. Loading,
 * deleting and setting the default each send a token-authenticated Volley request whose listeners
 * receive this activity and update the list. The right toolbar icon opens an action sheet for
 * choosing which account type to add.
 */
package com.symera.yunyou.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.android.volley.RequestQueue;
import com.flyco.dialog.entity.DialogMenuItem;
import com.flyco.dialog.widget.ActionSheetDialog;
import com.symera.yunyou.R;
import com.symera.yunyou.api.ApiRequest;
import com.symera.yunyou.base.ToolBarActivity;
import com.symera.yunyou.bean.AccountDefReq;
import com.symera.yunyou.bean.AccountListRes;
import com.symera.yunyou.bean.AccountVO;
import com.symera.yunyou.bean.BaseResponse;
import com.symera.yunyou.bean.ContractListReq;
import com.symera.yunyou.bean.ContractSetReq;
import com.symera.yunyou.util.CommonUtil;
import com.symera.yunyou.util.VolleyManager;
import com.symera.yunyou.view.LoadingDialog;
import com.symera.yunyou.widgets.IconView;

import java.util.ArrayList;
import java.util.List;

/**
 * Description:常用账户 <br>
 *
 */
public class CommonAccountActivity extends ToolBarActivity {
  private ListView listView;
  AccountListAdapter adapter;
  LoadingDialog loadingDialog;
  //常用账户列表
  List<AccountVO> accounts = new ArrayList<>();
  AccountVO selectedAccount;
  /**
   * Read from the "forResult" intent extra in onCreate; false when the extra is absent.
   */
  boolean forResult = false;

  /**
   * Deletes by account id and user id. Removing the row is left to the success listener, which
   * receives the account.
   */
  void deleteAccount(AccountVO account) {
    ContractSetReq setReq = new ContractSetReq(account.getId(), CommonUtil.getUserId());
    ApiRequest jsonObjectRequest = new ApiRequest(context, "account.d", setReq, BaseResponse.class, new AccountDeleteListener(this, account), new AccountDeleteErrorListener(this));
    jsonObjectRequest.setNeedToken(true);
    RequestQueue requestQueue = VolleyManager.getInstence().creatRequestQueue(this);
    requestQueue.add(jsonObjectRequest);
  }

  void setDefaultAccount(AccountVO addressVo, IconView iconView) {
    loadingDialog.show();
    // Both ids are narrowed with intValue() for this request, and the third argument is fixed at
    // 1. The listener gets the row's icon view so it can update that row.
    AccountDefReq setReq = new AccountDefReq(addressVo.getId().intValue(), CommonUtil.getUserId().intValue(), 1);
    ApiRequest jsonObjectRequest = new ApiRequest(context, "account.sd", setReq, BaseResponse.class, new AccountDefaultListener(this, iconView, addressVo), new AccountDefaultErrorListener(this));
    jsonObjectRequest.setNeedToken(true);
    RequestQueue requestQueue = VolleyManager.getInstence().creatRequestQueue(this);
    requestQueue.add(jsonObjectRequest);
  }

  private void loadAccounts() {
    // A user id of 0 is treated as logged out: a snackbar is shown and no request is sent.
    if (CommonUtil.getUserId().intValue() == 0) {
      showSnackbar("请先登录");
    } else {
      loadingDialog.show();
      ContractListReq addressListReq = new ContractListReq(CommonUtil.getUserId());
      ApiRequest jsonObjectRequest = new ApiRequest(context, "account.l", addressListReq, AccountListRes.class, new AccountListSuccessListener(this), new AccountListErrorListener(this));
      jsonObjectRequest.setNeedToken(true);
      RequestQueue requestQueue = VolleyManager.getInstence().creatRequestQueue(this);
      requestQueue.add(jsonObjectRequest);
    }
  }

  @Override protected void setupRightIcon(IconView icon) {
    icon.setText(R.string.ion_plus);
  }

  @Override protected void showTitle(String title) {
    super.showTitle("常用账户");
  }

  /**
   * The sheet offers two items, bank card and Alipay. The item listener receives the dialog, so it
   * can act on the choice and dismiss the sheet.
   */
  @Override public void clickRight(View view) {
    super.clickRight(view);
    ArrayList<DialogMenuItem> items = new ArrayList<>();
    items.add(new DialogMenuItem("添加银行卡", R.drawable.bank));
    items.add(new DialogMenuItem("支付宝", R.drawable.bank));
    final ActionSheetDialog dialog = new ActionSheetDialog(context, items);
    dialog.titleTextSize_SP(18)
        .titleBgColor(getResources().getColor(R.color.white))
        .itemPressColor(Color.parseColor("#85D3EF"))
        .itemTextColor(Color.parseColor("#303030"))
        .itemTextSize(16)
        .cornerRadius(0)
        .widthScale(0.8f)
        .show();
    // The item listener is attached after show(), so it is in place before the user can tap an
    // item.
    dialog.setOnOperItemClickL(new AccountTypeItemClickListener(this, dialog));
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_commom_account);
    listView = (ListView) findViewById(R.id.accountList);
    adapter = new AccountListAdapter(this, this, R.layout.layout_account_item, accounts);
    listView.setAdapter(adapter);
    forResult = getIntent().getBooleanExtra("forResult", false);
    loadingDialog = new LoadingDialog(this);
    loadAccounts();
  }
}
