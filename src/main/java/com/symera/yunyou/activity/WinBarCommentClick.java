/*
 * Click handler that opens CommentActivity for the current seller, passing its id as seller_id and
 * its star level, converted to a String, as star_level.
 */
package com.symera.yunyou.activity;

import android.content.Intent;
import android.view.View;

class WinBarCommentClick implements View.OnClickListener {
    final WinBarDetailActivity activity;
    WinBarCommentClick(WinBarDetailActivity winBarDetailActivity) {
        this.activity = winBarDetailActivity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, CommentActivity.class);
        intent.putExtra("seller_id", activity.sellerInfo.getId());
        intent.putExtra("star_level", activity.sellerInfo.getStarLevel().toString());
        activity.startActivity(intent);
    }
}
