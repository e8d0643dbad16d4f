/*
 * Shows a seller discount, collects the total spend and the amount that gets no discount, and
 * posts a discount order to "order.sdo" through the Volley queue. onCreate reads the name, image
 * URL, discount and seller id from the launching intent. It fills the views and attaches a
 * checkbox listener and two text watchers, each given this activity. submitOrder needs a logged-in
 * user and a filled total, shows the loading dialog and queues a token-bearing request whose
 * response and error listeners also get this activity. btnClick sends one button either to
 * submitOrder or, once its label reads 立即支付, to PayActivity with the order fields.
 */
package com.symera.yunyou.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.RequestQueue;
import com.symera.yunyou.R;
import com.symera.yunyou.bean.CreateDiscountOrderRequest;
import com.symera.yunyou.bean.CreateDiscountOrderResponse;
import com.symera.yunyou.bean.OrderVO;
import com.symera.yunyou.api.ApiRequest;
import com.symera.yunyou.util.CommonUtil;
import com.symera.yunyou.util.DensityUtil;
import com.symera.yunyou.util.VolleyManager;
import com.symera.yunyou.view.LoadingDialog;
import com.squareup.picasso.Picasso;

import java.math.BigDecimal;

/**
 * 确认订单
 */
public class ConfirmDiscountActivity extends AppCompatActivity {
    Context context;
    private TextView discountView;
    TextView priceView, totalPayView;
    Button payButton;
    EditText totalMoneyInput, noDiscountInput;
    CheckBox agreeBox;
    View sectionView;
    /**
     * Sent as the total to pay; submitOrder reads it, so it must hold a value before an order is
     * submitted.
     */
    BigDecimal payAmount;
    /**
     * The discount as a decimal string built from a double extra, e.g. 0.8 becomes "0.8"; with no
     * extra it is "1.0".
     */
    String discount;
    private String productName, imgUrl;
    LoadingDialog loadingDialog;
    /**
     * Read only by the 立即支付 branch of btnClick, which needs it to be non-null.
     */
    OrderVO order;

    private String sellerId;

    private void submitOrder() {
        Integer userId = CommonUtil.getUserId();
        // A null id and an id of 0 both count as not logged in, and the request is never built.
        if (userId == null || userId == 0) {
            CommonUtil.showDialog(context, "确认订单请先登陆");
            return;
        }
        // Only the total is required; an empty non-discount field is allowed and handled below.
        if (TextUtils.isEmpty(totalMoneyInput.getText())) {
            Toast.makeText(context, "消费总额还没有填写", Toast.LENGTH_SHORT).show();
            return;
        }
        CreateDiscountOrderRequest req = new CreateDiscountOrderRequest();
        // Concatenating with "" turns the Integer id into its decimal string, e.g. 42 becomes
        // "42".
        req.setUserId(userId + "");
        req.setSellerId(sellerId);
        req.setTotalMoney(totalMoneyInput.getText().toString());
        // An empty non-discount field is sent as "0.0", so the server always receives a number
        // here.
        if (TextUtils.isEmpty(noDiscountInput.getText()))
            req.setNoDiscountMoney("0.0");
        else
            req.setNoDiscountMoney(noDiscountInput.getText().toString());
        // The formatted amount is sent as the string form of a double.
        req.setTotalPayMoney(CommonUtil.getFormatVal(payAmount).doubleValue() + "");
        req.setDiscount(discount);
        // The dialog is shown before the request is queued, so the listeners given this activity
        // are expected to dismiss it.
        loadingDialog.show();
        ApiRequest apiRequest = new ApiRequest<>(
                this, "order.sdo",
                req, CreateDiscountOrderResponse.class,
                new CreateDiscountOrderResponseListener(this),
                new DiscountOrderErrorListener(this)
        );
        RequestQueue queue = VolleyManager.getInstence().creatRequestQueue(this);
        // The token flag is set before the request enters the queue, because the queue may start
        // sending it as soon as it is added.
        apiRequest.setNeedToken(true);
        queue.add(apiRequest);
    }

    /**
     * onClick响应方法
     */
    public void btnClick(View view) {
        // The same button does two jobs, and its visible label picks the branch. Any label other
        // than exactly 立即支付 submits a new order.
        if ("立即支付".equals(((Button) view).getText())) {
            Intent intent = new Intent(ConfirmDiscountActivity.this, PayActivity.class);
            // The amount passed on is the text shown in totalPayView, not payAmount.
            intent.putExtra("order_money", totalPayView.getText().toString());
            intent.putExtra("order_no", order.getOrderNo());
            intent.putExtra("order_id", order.getId());
            intent.putExtra("order_name", productName);
            intent.putExtra("order_img", imgUrl);
            intent.putExtra("order_detail", productName);
            startActivity(intent);
        } else {
            submitOrder();
        }
    }

    public void clickLeft(View view) {
        finish();
    }

    public void clickRight(View view) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_confirm_discount);
        ((TextView) findViewById(R.id.title)).setText("提交订单");
        findViewById(R.id.right).setVisibility(View.GONE);
        context = this;
        loadingDialog = new LoadingDialog(context);
        productName = getIntent().getStringExtra("name");
        imgUrl = getIntent().getStringExtra("imgUrl");
        // getDoubleExtra falls back to 1 when the caller sends no discount, which means no
        // reduction.
        discount = getIntent().getDoubleExtra("discount", 1) + "";
        sellerId = getIntent().getStringExtra("sellerId");
        ImageView productImage = (ImageView) findViewById(R.id.product_img);
        TextView productNameView = (TextView) findViewById(R.id.product_name);
        sectionView = findViewById(R.id.product_section);
        priceView = (TextView) findViewById(R.id.product_price);
        discountView = (TextView) findViewById(R.id.product_discount);
        totalMoneyInput = (EditText) findViewById(R.id.total_money);
        noDiscountInput = (EditText) findViewById(R.id.no_discunt_money);
        totalPayView = (TextView) findViewById(R.id.total_pay);
        agreeBox = (CheckBox) findViewById(R.id.is_agree);
        payButton = (Button) findViewById(R.id.submit_n_pay);
        // Both branches load into the same 80 x 65 dp box converted to pixels; a null or empty URL
        // shows the default image instead.
        if (imgUrl != null && !"".equals(imgUrl)) {
            Picasso.with(this)
                    .load(imgUrl)
                    .placeholder(R.mipmap.ic_default)
                    .resize(DensityUtil.dip2px(this, 80), DensityUtil.dip2px(this, 65))
                    .centerCrop()
                    .into(productImage);
        } else {
            Picasso.with(this).load(R.mipmap.ic_default)
                    .resize(DensityUtil.dip2px(this, 80), DensityUtil.dip2px(this, 65))
                    .centerCrop()
                    .into(productImage);
        }
        productNameView.setText(productName);
        // The decimal rate is shown on a ten-point scale, e.g. "0.8" gives 8.0折 and the default
        // "1.0" gives 10.0折.
        discountView.setText(Double.valueOf(discount) * 10 + "折");
        agreeBox.setOnCheckedChangeListener(new DiscountSwitchListener(this));
        totalMoneyInput.addTextChangedListener(new CouponAmountWatcher(this));
        noDiscountInput.addTextChangedListener(new DiscountAmountWatcher(this));
    }

}
