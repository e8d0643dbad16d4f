/*
 * Opens LocalMerchantActivity when a category row is tapped, passing a name extra and the id of
 * the tapped category.
 */
package com.symera.yunyou.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;


class LocalSpecItemClickListener implements
        AdapterView.OnItemClickListener {
    final LocalSpecActivity activity;
    final String categoryName;

    LocalSpecItemClickListener(LocalSpecActivity activity, String categoryName) {
        this.activity = activity;
        this.categoryName = categoryName;
    }

    @Override
    public void onItemClick(AdapterView<?> parent,
                            View view, int position, long id) {
        Intent intent = new Intent(this.activity,
                LocalMerchantActivity.class);
        // The name extra is the categoryName fixed at construction, so every row sends the same
        // name. Only category_id depends on the row tapped.
        intent.putExtra("name", this.categoryName);
        // position indexes categories directly, so that list must match the adapter's row order
        // exactly.
        intent
                .putExtra(
                        "category_id",
                        this.activity.categories
                                .get(position).getId());
        this.activity.startActivity(intent);
    }
}
