/*
 * Shows the order list filtered to the order states "3,4,5", under a fixed 退货 title with the
 * toolbar's right icon hidden.
 */
package com.symera.yunyou.activity;

import android.os.Bundle;
import android.view.View;

import com.symera.yunyou.R;
import com.symera.yunyou.base.ToolBarActivity;
import com.symera.yunyou.widgets.IconView;

/**
 * Description:退货 <br>
 *
 */
public class BackGoodsActivity extends ToolBarActivity {
  @Override protected void setupRightIcon(IconView icon) {
    super.setupRightIcon(icon);
    icon.setVisibility(View.GONE);
  }

  @Override protected void showTitle(String title) {
    super.showTitle("退货");
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_orders);
    OrderListFragment fragment = new OrderListFragment();
    // The states are passed as one comma-separated string that the fragment receives before it is
    // added to orderlistlayout.
    fragment.setOrderState("3,4,5");
    getSupportFragmentManager().beginTransaction().add(R.id.orderlistlayout, fragment).commit();
  }
}
