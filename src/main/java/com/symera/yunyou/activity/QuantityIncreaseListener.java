package com.symera.yunyou.activity;

import android.view.View;
import android.widget.EditText;

class QuantityIncreaseListener implements View.OnClickListener {
    final FillInOrderActivity activity;
    final EditText text;

    QuantityIncreaseListener(FillInOrderActivity activity, EditText text) {
        this.activity = activity;
        this.text = text;
    }

    @Override
    public void onClick(View view) {
        // Passes "jia" with the bound EditText; adjustCount tells the two directions apart by this
        // string.
        this.activity.adjustCount("jia", this.text);
    }
}
