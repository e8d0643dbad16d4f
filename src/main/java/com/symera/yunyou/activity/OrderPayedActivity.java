/*
 * Confirmation screen shown after payment, displaying the product name and the points earned from
 * the intent extras. One button goes to MainActivity and the other opens the order detail page.
 * Both close this screen so that it leaves the back stack.
 */
package com.symera.yunyou.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.symera.yunyou.R;
import com.symera.yunyou.base.ToolBarActivity;
import com.symera.yunyou.util.CommonUtil;
import com.symera.yunyou.util.StringUtils;
import com.symera.yunyou.widgets.IconView;

public class OrderPayedActivity extends ToolBarActivity {

    private TextView nameView;
    private TextView integralView;
    private int orderId;

    @Override
    protected void setupRightIcon(IconView rightIcon) {
        super.setupRightIcon(rightIcon);
        rightIcon.setVisibility(View.GONE);
    }

    @Override
    protected void showTitle(String title) {
        super.showTitle(title);
        // Ignores the title passed in and always shows "支付完成" (payment complete).
        titleView.setText("支付完成");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_payed);
        String name = getIntent().getStringExtra("name");
        String integral = getIntent().getStringExtra("integral");
        // Missing points are shown as "0".
        integral = StringUtils.isEmpty(integral) ? "0" : integral;
        orderId = getIntent().getIntExtra("orderId", 0);
        // Requires a name and a non-zero order id from the caller.
        if (StringUtils.isEmpty(name) || orderId == 0) {
            CommonUtil.toast(getApplicationContext(), "参数错误");
            finish();
        }
        nameView = (TextView) findViewById(R.id.product_name);
        nameView.setText(name);
        integralView = (TextView) findViewById(R.id.integral);
        integralView.setText(integral);
    }

    /**
     * 去首页
     */
    public void toIndex(View view) {
        startActivity(new Intent(getApplicationContext(), MainActivity.class));
        finish();
    }

    public void toOrder(View view) {
        // The detail screen reads the key "order_id", not the "orderId" key this screen receives.
        Intent intent = new Intent(getApplicationContext(), OrderDetailWebActivity.class);
        intent.putExtra("order_id", orderId);
        startActivity(intent);
        finish();
    }
}
