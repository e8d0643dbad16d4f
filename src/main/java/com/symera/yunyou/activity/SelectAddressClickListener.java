/*
 * Click handler that opens SelectAddressActivity for a result. The intent is built by that
 * activity's static helper with a null second argument.
 */
package com.symera.yunyou.activity;

import android.content.Intent;
import android.view.View;

class SelectAddressClickListener implements View.OnClickListener {
    final FillInOrderActivity activity;

    SelectAddressClickListener(FillInOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = SelectAddressActivity.startActivity(this.activity.context, null);
        // The selected address comes back to the order activity under request code 2.
        this.activity.startActivityForResult(intent, 2);
    }
}
