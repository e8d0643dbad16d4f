/*
 * Runs the ancient-town maintenance fee payment page, where the user builds a list of payers and
 * picks one ticket holder before ordering. Blank payer rows are appended to payers, and each
 * contact returned with request code 1001 fills the next blank row or replaces the row being
 * edited; payerCount tracks how many rows hold a contact. The ticket holder comes back with
 * request code 743 and is stored in contact. submitOrder accepts the order only when every row is
 * filled and a ticket holder exists, then sends one order product through Volley.
 */
package com.symera.yunyou.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.RequestQueue;
import com.symera.yunyou.R;
import com.symera.yunyou.api.ApiRequest;
import com.symera.yunyou.bean.ContactVO;
import com.symera.yunyou.bean.OrderProductBean;
import com.symera.yunyou.bean.OrderSubmitReq;
import com.symera.yunyou.bean.OrderSubmitRes;
import com.symera.yunyou.util.CommonUtil;
import com.symera.yunyou.util.DateUtil;
import com.symera.yunyou.util.VolleyManager;
import com.symera.yunyou.view.LoadingDialog;
import com.symera.yunyou.view.ScrollListView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Description:古城维护费支付页面 <br>
 *
 */
public class AncientTownFeeActivity extends AppCompatActivity {
  private TextView nameView;
  private TextView phoneView;
  private TextView identityView;
  private ListView listView;
  private Button selectButton;
  /**
   * Index of the payer row being replaced by the next 1001 result, or -1 when a returned contact
   * should fill the next blank row instead.
   */
  int editIndex = -1;//当前编辑的联系人在列表中的位置
  private RelativeLayout contactLayout;
  /**
   * Rows shown by the adapter; a row is a blank ContactVO until a returned contact is stored in
   * it.
   */
  ArrayList<ContactVO> payers = new AncientTownContactList(this);//编辑中的待编辑联系人
  private ContactVO contact;
  /**
   * Count of payer rows already filled, which is also the index of the next blank row; submitOrder
   * compares it with payers.size().
   */
  int payerCount = 0;//编辑过的条目数量
  private AncientTownFeeContactAdapter adapter;
  Context context;
  LoadingDialog loadingDialog;

  /*选择取票人*/
  final void selectContact() {
    Intent ticketHolnerIntent;
    ArrayList<String> list = new ArrayList<>();
    // The current ticket holder's id is passed as the preselected entry; before one is chosen the
    // list stays empty.
    if (contact != null && contact.getId() != null) {
      list.add(contact.getId() + "");
    }
    // 743 is the request code that onActivityResult treats as a ticket-holder result, so the two
    // must stay the same.
    ticketHolnerIntent = SelectActivity.startActivity(context, false, "取票人信息", list);
    this.startActivityForResult(ticketHolnerIntent, 743);
  }

  /*提交订单*/
  private void submitOrder() {
    // Checks run in order: no filled payer, then any blank row, then no ticket holder. For
    // example, 3 rows with 2 filled gives payerCount 2 < 3 and shows the fill-all message.
    if (payerCount == 0) {
      Toast.makeText(context, "请添加缴费人", Toast.LENGTH_SHORT).show();
    } else if (payerCount < payers.size()) {
      Toast.makeText(context, "所有缴费人的信息都必须填写", Toast.LENGTH_SHORT).show();
    } else if (contact == null) {
      Toast.makeText(context, "必须要有取票人信息", Toast.LENGTH_SHORT).show();
    } else {
      loadingDialog.show();
      List<Integer> contacts = new ArrayList<>();
      for (ContactVO v : payers) {
        contacts.add(v.getId());
      }
      List<OrderProductBean> products = new ArrayList<>();
      OrderProductBean billBean = new OrderProductBean();
      // One product entry covers all payers: its quantity is the number of rows and the ticket
      // holder is the link person. The date is today formatted as yyyy-MM-dd.
      billBean.setNum(payers.size());
      billBean.setProductId(28);
      billBean.setLinkmanId(contact.getId());
      billBean.setTime(DateUtil.format(new Date(), "yyyy-MM-dd"));
      products.add(billBean);
      // The contact ids are set after the bean is added to products, but the list holds the same
      // object, so the ids are still sent.
      billBean.setContactIds(contacts);
      //开始提交
      OrderSubmitReq request1 = new OrderSubmitReq();
      request1.setProducts(products);

      request1.setUserId(CommonUtil.getUserId());
      request1.setIsPost(false);
      // The success and error listeners receive this activity and handle the response.
      ApiRequest request2 = new ApiRequest<>(this, "order.spo", request1, OrderSubmitRes.class, new OrderSubmitListener(this), new AncientTownFeeErrorListener(this));
      RequestQueue queue = VolleyManager.getInstence().creatRequestQueue(context);
      request2.setNeedToken(true);
      queue.add(request2);

    }
  }

  /*绑定关闭按钮*/
  private void bindSubmitButton() {
    findViewById(R.id.close).setOnClickListener(new AncientTownFeeCloseListener(this));
  }

  /*点击事件*/
  public void ancientOpt(View view) {
    if (CommonUtil.isLogin()) {
      // Adding a payer only appends a blank row and refreshes the list; the row counts toward
      // payers.size() but not toward payerCount until a contact is returned for it.
      if (view.getId() == R.id.add_payer) { //添加更多支付人
        payers.add(new ContactVO());
        adapter.notifyDataSetChanged();
      }

      if (R.id.submit == view.getId()) {//提交
        submitOrder();
      }
    } else {
      CommonUtil.showDialog(context, "登陆后添加缴费人");
    }
  }

  //从联系人列表或者添加联系人页面返回结果
  @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // data is read without a null check; both result branches require a RESULT_OK intent carrying
    // a serializable "info" extra.
    if (Activity.RESULT_OK == resultCode && requestCode == 1001) {
      //返回的是联系人
      ContactVO _contact = (ContactVO) data.getSerializableExtra("info");

      // An edit replaces the row only when editIndex is set and that row already has an id.
      // Otherwise the contact goes into row payerCount, which must be below payers.size(), or
      // set() throws.
      if (editIndex != -1 && payers.get(editIndex).getId() != null) {
        payers.set(editIndex, _contact);
        editIndex = -1;
      } else {
        payers.set(payerCount++, _contact);
      }


      adapter.notifyDataSetChanged();
    }
    // Hides the select button and shows the contact layout filled with the returned ticket
    // holder's name, phone and identity.
    if (Activity.RESULT_OK == resultCode && requestCode == 743) {
      //返回的是取票人
      selectButton.setVisibility(View.GONE);
      contactLayout.setVisibility(View.VISIBLE);
      contact = (ContactVO) data.getSerializableExtra("info");
      nameView.setText(contact.getName());
      phoneView.setText(contact.getPhone());
      identityView.setText(contact.getIdentity());
    }
  }


  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_ancient_town_fee);
    ((TextView) findViewById(R.id.title)).setText("古城维护费");
    findViewById(R.id.next).setVisibility(View.GONE);

    bindSubmitButton();

    //设置支付说明
    TextView bottomCopyWriting = (TextView) findViewById(R.id.bottomCopyWriting);

    // The copy string is formatted with 80 and parsed as HTML. Characters at indexes 3 through 5
    // of the result are then enlarged 1.5 times, so the parsed text needs at least 6 characters.
    SpannableString spannableString =
        new SpannableString(Html.fromHtml(String.format(getString(R.string.gucheng_copy), 80)));
    RelativeSizeSpan sizeSpan1 = new RelativeSizeSpan(1.5f);

    spannableString.setSpan(sizeSpan1, 3, 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    bottomCopyWriting.setText(spannableString);

    //设置取票人信息头部TextView标题
    ((TextView) findViewById(R.id.contactInfoTv)).setText("取票人信息");
    //设置TextView右侧删除ICON不可见
    findViewById(R.id.deleteIcon).setVisibility(View.GONE);
    selectButton = (Button) findViewById(R.id.select);
    selectButton.setVisibility(View.VISIBLE);
    selectButton.setOnClickListener(new AncientTownAddTicketHolderClickListener(this));
    contactLayout = (RelativeLayout) findViewById(R.id.contactLayout);
    contactLayout.setOnClickListener(new AncientTownAddPayerClickListener(this));
    nameView = (TextView) findViewById(R.id.name);
    phoneView = (TextView) findViewById(R.id.phone);
    identityView = (TextView) findViewById(R.id.identity);
    listView = (ScrollListView) findViewById(R.id.listview_fee_payer);
    adapter =
        new AncientTownFeeContactAdapter(this, this, R.layout.layout_condensed_passengor_item,
            payers);
    listView.setAdapter(adapter);
    listView.setOnItemClickListener(new AncientTownPayerItemClickListener(this));
    // context is only set at the end of onCreate; the methods that use it run from later clicks
    // and results.
    context = this;
    loadingDialog = new LoadingDialog(this);
  }
}
