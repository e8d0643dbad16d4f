/*
 * Click handler that dismisses ProductDetailActivity's popupWindow, which must already hold a
 * window when the click arrives.
 */
package com.symera.yunyou.activity;

import android.view.View;

class DismissPopupClickListener implements View.OnClickListener {
    final ProductDetailActivity activity;

    DismissPopupClickListener(ProductDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.popupWindow.dismiss();
    }
}
