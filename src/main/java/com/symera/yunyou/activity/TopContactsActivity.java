/*
 * Lists the user's saved travellers in a swipe-menu list, with adding, deleting, setting a default
 * and updating rows from edit results. The contacts list is shared with ContactListAdapter, so
 * each change is made on that list and followed by notifyDataSetChanged. Server calls are
 * token-bearing ApiRequests queued through Volley and keyed by the current user id: "contact.l"
 * loads, "contact.d" deletes and "contact.sd" sets the default. Their listeners receive this
 * activity and, for delete and default, the affected contact. Results from the add and edit
 * screens return through onActivityResult under the two request codes.
 */
package com.symera.yunyou.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.symera.yunyou.R;
import com.symera.yunyou.bean.BaseResponse;
import com.symera.yunyou.bean.ContactVO;
import com.symera.yunyou.bean.ContractListReq;
import com.symera.yunyou.bean.ContractListRes;
import com.symera.yunyou.bean.ContractSetReq;
import com.symera.yunyou.api.ApiRequest;
import com.symera.yunyou.util.CommonUtil;
import com.symera.yunyou.util.VolleyManager;
import com.symera.yunyou.view.LoadingDialog;
import com.symera.yunyou.widgets.IconView;
import com.symera.yunyou.widgets.swipelistview.SwipeMenuListView;

import java.util.ArrayList;
import java.util.List;

public class TopContactsActivity extends AppCompatActivity {
    /**新建联系人的请求码*/
    private static int addRequestCode =199;
    /**
     * Matched in onActivityResult. Whatever starts the edit screen with this code must first set
     * editPosition to the edited row.
     */
    static int editRequestCode=198;
    Context context;
    LoadingDialog loadingDialog;
    private IconView titleIcon;
    private TextView titleView;
    Button actionButton;

    private SwipeMenuListView contactListView;
    ContactListAdapter contactAdapter;
    List<ContactVO> contacts=new ArrayList<>();
    /**
     * Row used by okClick. It stays -1 until something sets it, and okClick needs it to be a valid
     * index.
     */
    int selectedIndex=-1;

    /**
     * 编辑的联系人
     */
    int editPosition=-1;

    /**
     * 默认联系人所在的行，-1 表示没有
     */
    int defaultPosition=-1;

    /**
     * Shows the loading dialog before queueing; the dialog is not dismissed in this method.
     */
    void deleteContact(ContactVO contactVO) {
        loadingDialog.show();
        ContractSetReq codeReq =new ContractSetReq(contactVO.getId(), CommonUtil.getUserId());
        ApiRequest apiRequest=new ApiRequest(context, "contact.d", codeReq,
                ContractListRes.class,new ContactDeleteResponseListener(this,contactVO),new ContactDeleteErrorListener(this));
        apiRequest.setNeedToken(true);
        VolleyManager.getInstence().creatRequestQueue(this).add(apiRequest);
    }

    /**
     * 设置默认联系人
     * @param contactVO 联系人
     */
    private void setDefaultContact(final ContactVO contactVO) {
        ContractSetReq codeReq =new ContractSetReq(contactVO.getId(), CommonUtil.getUserId());
        ApiRequest apiRequest=new ApiRequest(context, "contact.sd", codeReq,
                BaseResponse.class,new SetDefaultContactResponseListener(this,contactVO),new SetDefaultContactErrorListener(this));
        apiRequest.setNeedToken(true);
        VolleyManager.getInstence().creatRequestQueue(this).add(apiRequest);
    }

    /**
     * 加载联系人
     */
    private void loadContacts() {
        loadingDialog.show();
        ContractListReq codeReq =new ContractListReq(CommonUtil.getUserId());
        ApiRequest contactRequest=new ApiRequest(context,"contact.l",codeReq,
                ContractListRes.class,new ContactListResponseListener(this),new CommonContactsErrorListener(this));
        contactRequest.setNeedToken(true);
        VolleyManager.getInstence().creatRequestQueue(this).add(contactRequest);
    }

    /**
     * 关闭
     * @param view
     */
    public void clickLeft(View view){
        finish();
    }

    /**
     * Opens AddPeopleInfoActivity with null, false and a title; its result comes back to
     * onActivityResult under addRequestCode.
     */
    public void clickRight(View view){
        Intent intent= AddPeopleInfoActivity.startActivity(context,null,false,"旅客信息");
        startActivityForResult(intent, addRequestCode);
    }

    public void okClick(View view) {
        // contacts.get needs selectedIndex in range; at its initial -1 it throws
        // IndexOutOfBoundsException.
        setDefaultContact(contacts.get(selectedIndex));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // data is read only on RESULT_OK, so a cancelled screen leaves the list unchanged.
        if (resultCode == RESULT_OK) {
            ContactVO contact = (ContactVO) data.getSerializableExtra("info");
            if (requestCode == addRequestCode) {
                // A new contact goes to the top of the list, shifting every existing row down by
                // one.
                contacts.add(0,contact);
                contactAdapter.notifyDataSetChanged();
            }
            if (requestCode == editRequestCode) {
                // The row is fetched through the list view's adapter at editPosition and updated
                // in place. Only name, phone and identity are copied; all other fields of that row
                // keep their values.
                ContactVO vo = (ContactVO) contactListView.getAdapter().getItem(editPosition);
                vo.setName(contact.getName());
                vo.setPhone(contact.getPhone());
                vo.setIdentity(contact.getIdentity());
                contactAdapter.notifyDataSetChanged();
            }
        }
        // Reset after every result, whatever the result code, so the next edit starts from -1.
        editPosition=-1;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_top_contacts);
        context=this;
        loadingDialog=new LoadingDialog(this);
        actionButton = (Button) findViewById(R.id.actionButton);
        titleIcon = (IconView) findViewById(R.id.titleIcon);
        titleView = (TextView) findViewById(R.id.titleView);
        titleView.setText("常用旅客信息");
        titleIcon.setText(getString(R.string.iconfont_fanhui));

        contactListView= (SwipeMenuListView) findViewById(R.id.contactListView);
        // The adapter wraps the same contacts list, so changing that list and calling
        // notifyDataSetChanged updates the rows. It is attached before loadContacts queues its
        // request.
        contactAdapter=new ContactListAdapter(this,context,R.layout.row_contact_default,contacts);
        contactListView.setAdapter(contactAdapter);

        loadContacts();
        actionButton = (Button) findViewById(R.id.actionButton);

        ContactsSwipeMenuCreator menuCreator=new ContactsSwipeMenuCreator(this);
        contactListView.setMenuCreator(menuCreator);

        // 菜单项点击监听
        contactListView.setOnMenuItemClickListener(new ContactsSwipeMenuItemClickListener(this));

        contactListView.setOnItemClickListener(new ContactsItemClickListener(this));
    }
}
