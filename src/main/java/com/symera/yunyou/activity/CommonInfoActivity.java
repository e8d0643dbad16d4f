/*
 * Shows three rows that each open a listener receiving this activity: contacts, common addresses
 * and common accounts. The title is fixed and the right toolbar icon is hidden.
 */
package com.symera.yunyou.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.symera.yunyou.R;
import com.symera.yunyou.base.ToolBarActivity;
import com.symera.yunyou.widgets.IconView;

/**
 * Description:常用信息 <br>
 *
 */
public class CommonInfoActivity extends ToolBarActivity {
  private LinearLayout secondRow;
  private LinearLayout thirdRow;
  private LinearLayout firstRow;

  @Override protected void setupRightIcon(IconView icon) {
    super.setupRightIcon(icon);
    icon.setVisibility(View.GONE);
  }

  @Override protected void showTitle(String title) {
    super.showTitle("常用信息");
  }

  /**
   * Only delegates to the superclass; no result is handled here.
   */
  @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_common_info);
    firstRow = (LinearLayout) findViewById(R.id.firstRow);
    secondRow = (LinearLayout) findViewById(R.id.secondRow);
    thirdRow = (LinearLayout) findViewById(R.id.thirdRow);
    // Each row gets its own listener built from this activity.
    firstRow.setOnClickListener(new ContactsClickListener(this));
    secondRow.setOnClickListener(new CommonAddressClickListener(this));
    thirdRow.setOnClickListener(new CommonAccountClickListener(this));
  }
}
