/*
 * Click handler that opens ConfirmDiscountActivity for the seller shown on the detail page,
 * passing the discount rate, name, logo URL and id as extras.
 */
package com.symera.yunyou.activity;

import android.content.Intent;
import android.view.View;

class DiscountClickListener implements View.OnClickListener {
    final WinBarDetailActivity activity;
    DiscountClickListener(WinBarDetailActivity winBarDetailActivity) {
        this.activity = winBarDetailActivity;
    }

    @Override
    public void onClick(View v) {
        // Clicks before the seller detail reply has stored sellerInfo do nothing, because every
        // extra is read from it.
        if (activity.sellerInfo != null) {
            Intent intent = new Intent(activity.context, ConfirmDiscountActivity.class);
            intent.putExtra("discount", activity.getDiscountRate(activity.sellerInfo));
            intent.putExtra("name", activity.sellerInfo.getName());
            intent.putExtra("imgUrl", activity.sellerInfo.getLogo());
            // The id goes out as a String, e.g. 42 becomes "42".
            intent.putExtra("sellerId", activity.sellerInfo.getId() + "");
            activity.startActivity(intent);
        }
    }
}
