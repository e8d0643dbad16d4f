package com.symera.yunyou.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;


/**
 * categoryName is fixed when the listener is built; only category_id varies with the tapped row.
 */
class LocalSpecItemClickListener implements
        AdapterView.OnItemClickListener {
    final LocalSpecActivity activity;
    final String categoryName;

    LocalSpecItemClickListener(LocalSpecActivity paramLocalSpecActivity, String paramString) {
        this.activity = paramLocalSpecActivity;
        this.categoryName = paramString;
    }

    @Override
    public void onItemClick(AdapterView<?> paramAdapterView,
                            View paramView, int paramInt, long paramLong) {
        Intent localIntent = new Intent(this.activity,
                LocalMerchantActivity.class);
        localIntent.putExtra("name", this.categoryName);
        // paramInt indexes categories directly, so that list must match the adapter's row order
        // exactly.
        localIntent
                .putExtra(
                        "category_id",
                        this.activity.categories
                                .get(paramInt).getId());
        this.activity.startActivity(localIntent);
    }
}
