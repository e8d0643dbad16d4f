/*
 * Shows the frozen cash amount carried in the serialized "balance" extra and sends taps on the
 * frozen, record and withdrawal rows to their listeners; openWithdrawals passes the available
 * amount on to the withdrawal screen. onCreate reads the extra before initViews, which reads it,
 * and calls initViews before bindClickListeners, which uses the rows it finds.
 */
package com.symera.yunyou.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.symera.yunyou.R;
import com.symera.yunyou.base.ToolBarActivity;
import com.symera.yunyou.bean.UpdateMoneyRes;
import com.symera.yunyou.widgets.IconView;

public class MoneyMainActivity extends ToolBarActivity {

    private LinearLayout freezeLayout;

    private LinearLayout recordLayout;

    /**
     * Null when the "balance" extra is missing; the frozen amount text is then left as the layout
     * sets it.
     */
    private UpdateMoneyRes money;

    private LinearLayout withdrawLayout;

    private void initViews() {
        freezeLayout = (LinearLayout)findViewById(R.id.freeze_layout);
        recordLayout = (LinearLayout)findViewById(R.id.record_layout);
        withdrawLayout = (LinearLayout)findViewById(R.id.withdrawals_layout);
        TextView freezeView = (TextView)findViewById(R.id.freeze_money);
        if (money != null) {
            freezeView.setText("￥"+ money.getFreezeMoney());
        }
    }

    /**
     * Needs initViews first, as the three rows are looked up there.
     */
    private void bindClickListeners() {
        freezeLayout.setOnClickListener(new MoneyRecordClickListener(this));
        recordLayout.setOnClickListener(new WithdrawalRecordClickListener(this));
        withdrawLayout.setOnClickListener(new MoneyMainActionClickListener(this));
    }

    /**
     * Does nothing when money is null; otherwise its getMoney() must be non-null. The amount is passed on as a string extra.
     */
    final void openWithdrawals() {
        if (money == null) {
            return;
        }
        Intent intent = new Intent(context, WithdrawalsActivity.class);
        intent.putExtra("money", money.getMoney().toString());
        startActivity(intent);
    }

    @Override
    protected void initToolbar(Toolbar toolbar) {
        super.initToolbar(toolbar);
    }

    @Override
    protected void setupRightIcon(IconView iconView) {
        super.setupRightIcon(iconView);
        // Hides the toolbar's right icon on this screen.
        iconView.setVisibility(View.GONE);
    }

    @Override
    protected void showTitle(String title) {
        // The title passed in is ignored; this screen always shows its fixed title.
        super.showTitle("现金");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_money_main_layout);
        money = (UpdateMoneyRes)getIntent().getSerializableExtra("balance");
        initViews();
        bindClickListeners();
    }
}
