package com.symera.yunyou.activity;

import android.view.View;
import android.widget.EditText;

class QuantityDecreaseListener implements View.OnClickListener {
    final FillInOrderActivity activity;
    final EditText text;

    QuantityDecreaseListener(FillInOrderActivity activity, EditText text) {
        this.activity = activity;
        this.text = text;
    }

    @Override
    public void onClick(View view) {
        // adjustCount tells the direction by this exact string, so it must match what adjustCount
        // checks.
        this.activity.adjustCount("jian", this.text);
    }
}
