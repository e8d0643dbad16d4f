/*
 * Lets the user pick a contact person from a swipeable list, which is loaded by a token-bearing
 * "contact.l" request for the current user. The caller builds the launch intent with
 * startActivity, passing whether an ID card is needed, a title and a list of ids. onCreate reads
 * these back, shows "选择" followed by the title, and passes needIdCard and the title on to
 * AddPeopleInfoActivity for adding or editing. A successful add or edit also ends this screen: the
 * returned ContactVO goes straight back to the caller as the "info" extra. Swipe-menu deletes are
 * sent as "contact.d" requests.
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
import com.symera.yunyou.bean.ContactVO;
import com.symera.yunyou.bean.ContractListReq;
import com.symera.yunyou.bean.ContractListRes;
import com.symera.yunyou.bean.ContractSetReq;
import com.symera.yunyou.util.CommonUtil;
import com.symera.yunyou.util.VolleyManager;
import com.symera.yunyou.view.LoadingDialog;
import com.symera.yunyou.widgets.IconView;
import com.symera.yunyou.widgets.swipelistview.SwipeMenuListView;

import java.util.ArrayList;
import java.util.List;

public class SelectActivity extends AppCompatActivity {


    /**
     * onActivityResult uses these request codes to tell the add flow (199) from the edit flow
     * (198).
     */
    private static int addRequestCode = 199;
    private static int editRequestCode = 198;
    ContactAdapter3 contactAdapter;
    Context context;
    List<ContactVO> contacts = new ArrayList<>();

    LoadingDialog loadingDialog;
    private SwipeMenuListView contactListView;

    private TextView titleView;
    private IconView leftIcon;

    /**
     * Index of the row being edited, where -1 means none. onActivityResult resets it to -1 after
     * every result.
     */
    private int selectedPosition = -1;

    private boolean needIdCard = true;

    /**
     * The ids the caller passed under "ids". It is null when that extra is absent.
     */
    ArrayList<String> selectedIds = null;

    private String title = "";

    /**
     * The row position is stored before the editor is launched with this contact, so it is still
     * known when the result arrives.
     */
    void editContact(int position, ContactVO contact) {
        selectedPosition = position;
        startActivityForResult(AddPeopleInfoActivity.startActivity(context, contact, needIdCard, title), editRequestCode);
    }

    /**
     * The request carries the contact's id and the current user id. The contact object is also
     * given to the response listener, and the token flag is set before the request is queued.
     */
    void deleteContact(ContactVO contact) {
        loadingDialog.show();

        ContractSetReq req = new ContractSetReq(contact.getId(), CommonUtil.getUserId());

        ApiRequest<ContractListRes> request = new ApiRequest<ContractListRes>(
                context, "contact.d", req, ContractListRes.class, new DeleteContactResponseListener(this, contact), new DeleteContactErrorListener(this));
        request.setNeedToken(true);

        RequestQueue queue = VolleyManager.getInstence().creatRequestQueue(this);
        queue.add(request);

    }

    /**
     * Shows a one-button prompt meaning "cannot select the same one twice". Touching outside the
     * dialog does not close it, and the button listener is given both this activity and the
     * dialog.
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

        dialog.setOnBtnClickL(new SelectDialogButtonListener(this, dialog));
    }

    private void loadContacts() {
        loadingDialog.show();

        ContractListReq req = new ContractListReq(CommonUtil.getUserId());

        ApiRequest<ContractListRes> request = new ApiRequest<>(context, "contact.l", req, ContractListRes.class, new ContractListResponseListener(this), new CommonContactErrorListener(this));
        request.setNeedToken(true);

        RequestQueue queue = VolleyManager.getInstence().creatRequestQueue(this);
        queue.add(request);

    }

    /**
     * Only builds the intent; starting it is up to the caller. The extra keys must match the ones
     * onCreate reads.
     */
    public static Intent startActivity(Context context, boolean needIdCard, String title, ArrayList<String> ids) {
        Intent intent = new Intent(context, SelectActivity.class);
        intent.putExtra("need_idcard", needIdCard);
        intent.putExtra("title", title);
        intent.putStringArrayListExtra("ids", ids);
        return intent;
    }

    /**
     * Returns RESULT_CANCELED with no data.
     */
    public void clickLeft(View view) {
        setResult(RESULT_CANCELED);
        finish();
    }

    public void clickRight(View view) {
        // Passing null instead of a contact is what separates this launch from editContact's.
        startActivityForResult(AddPeopleInfoActivity.startActivity(context, null, needIdCard, title), addRequestCode);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On RESULT_OK, both flows forward the same "info" object and finish. Any other result
        // leaves the screen open, and selectedPosition is cleared either way.
        if (resultCode == RESULT_OK) {
            ContactVO contact = (ContactVO) data.getSerializableExtra("info");
            if (requestCode == addRequestCode) {
                Intent result = new Intent();
                result.putExtra("info", contact);
                setResult(RESULT_OK, result);
                finish();
            } else if (requestCode == editRequestCode) {
                Intent result = new Intent();
                result.putExtra("info", contact);
                setResult(RESULT_OK, result);
                finish();
            }
        }
        selectedPosition = -1;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_contact);
        context = this;
        loadingDialog = new LoadingDialog(context);
        leftIcon = (IconView) findViewById(R.id.left_icon);
        leftIcon.setText(getString(R.string.ic_close));
        titleView = (TextView) findViewById(R.id.title_view);
        title = getIntent().getStringExtra("title");
        titleView.setText("选择" + title);

        // Defaults to true when the extra is missing.
        needIdCard = getIntent().getBooleanExtra("need_idcard", true);

        selectedIds = getIntent().getStringArrayListExtra("ids");

        SelectSwipeMenuCreator creator = new SelectSwipeMenuCreator(this);

        contactListView = (SwipeMenuListView) findViewById(R.id.sos_list_view);
        contactAdapter = new ContactAdapter3(this, context, R.layout.listitem_prebooking_order, contacts);
        contactListView.setAdapter(contactAdapter);

        contactListView.setMenuCreator(creator);

        contactListView.setOnMenuItemClickListener(new SelectSwipeMenuItemClickListener(this));

        contactListView.setOnItemClickListener(new SelectItemClickListener(this));

        // The list starts empty and is filled only by the load started here.
        loadContacts();
    }
}
