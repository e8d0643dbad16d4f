/*
 * Click handler that starts the order activity's linkman selection, the same call the first and
 * second toggle listeners make.
 */
package com.symera.yunyou.activity;

import android.view.View;

class ThirdToggleClickListener implements View.OnClickListener {
    final FillInOrderActivity activity;

    ThirdToggleClickListener(FillInOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.selectLinkman();
    }
}
