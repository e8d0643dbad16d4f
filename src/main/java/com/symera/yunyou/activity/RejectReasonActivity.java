/*
 * Lets the user request a refund for the order whose id arrives as the "orderId" extra (default
 * -1). Each of the eight fixed reasons becomes an unselected ReasonItem shown in a list. The
 * submit listener is expected to pick the chosen text and call submitReject, which shows the
 * loading dialog and sends "order.ar" with an auth token. A separate dialog offers a call to
 * customer support.
 */
package com.symera.yunyou.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.Button;
import android.widget.ListView;

import com.android.volley.RequestQueue;
import com.symera.yunyou.R;
import com.symera.yunyou.api.ApiRequest;
import com.symera.yunyou.base.ToolBarActivity;
import com.symera.yunyou.bean.BaseResponse;
import com.symera.yunyou.bean.RejectRequest;
import com.symera.yunyou.util.CommonUtil;
import com.symera.yunyou.util.VolleyManager;
import com.symera.yunyou.view.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

public class RejectReasonActivity extends ToolBarActivity {
    ListView reasonList;
    LoadingDialog loadingDialog;
    int orderId;
    private ReasonAdapter reasonAdapter;
    Button submitButton;
    Context activityContext;
    
    /**
     * The list order here is the order shown on screen.
     */
    private String[] reasons = new String[] {"商家拒绝接待", "商家倒闭/装修/搬迁", "套餐内容/有效期与网页不符", "预约有问题",
            "评论不好", "去过了,不满意", "计划有变,不去了", "其他"};
    
    List<ReasonItem> reasonItems = new ArrayList<ReasonItem>();
    
    final void showCallServiceDialog() {
        
        com.flyco.animation.BounceEnter.BounceTopEnter bas_in = new com.flyco.animation.BounceEnter.BounceTopEnter();
        com.flyco.animation.SlideExit.SlideBottomExit bas_out = new com.flyco.animation.SlideExit.SlideBottomExit();
        
        // 弹中间出的对话框
        final com.flyco.dialog.widget.NormalDialog dialog = new com.flyco.dialog.widget.NormalDialog(activityContext);
        // The first button, "拨打", goes to the call listener; the second, "取消", goes to the dismiss
        // listener.
        dialog.content("拨打客服电话").contentGravity(Gravity.CENTER).btnText("拨打", "取消")
                .showAnim(bas_in)// 显示动画
                .dismissAnim(bas_out)// 关闭动画
                .show();
        
        dialog.setOnBtnClickL(new CallSupportDialogListener(this, dialog),
                new DismissDialogListener2(this, dialog));
        
    }
    
    final void submitReject(String reason) {
        
        RejectRequest rr = new RejectRequest();
        // The user id comes from CommonUtil rather than from this activity.
        rr.setUserId(CommonUtil.getUserId());
        rr.setOrderId(orderId);
        rr.setReason(reason);
        
        // Shown before the request is queued; the success or error listener has to close it.
        loadingDialog.show();
        
        ApiRequest<BaseResponse> jr = new ApiRequest<BaseResponse>(context, "order.ar",
                rr, BaseResponse.class, new RejectSuccessListener(this),
                new RejectErrorListener(this));
        
        RequestQueue requestQueue = VolleyManager.getInstence().creatRequestQueue(context);
        
        jr.setNeedToken(true);
        requestQueue.add(jr);
        
    }
    
    @Override
    protected void showTitle(String title) {
        // Ignores the title passed in and always shows the fixed heading.
        super.showTitle("退款");
        
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reject_reason);
        activityContext = this;
        loadingDialog = new LoadingDialog(this);
        Intent oi = getIntent();
        orderId = oi.getIntExtra("orderId", -1);
        
        for (int i = 0; i < reasons.length; i++) {
            // Items start unselected and get this activity, so selection changes can reach it.
            reasonItems.add(new ReasonItem(this, false, reasons[i]));
        }
        
        reasonList = (ListView) findViewById(R.id.listview_reason);
        reasonAdapter = new ReasonAdapter(this, this, R.layout.list_item_order_reject,
                reasonItems);
        reasonList.setAdapter(reasonAdapter);
        
        submitButton = (Button) findViewById(R.id.btn_submit_reason);
        submitButton.setOnClickListener(new ReasonSubmitClickListener(this));
        
    }
}
