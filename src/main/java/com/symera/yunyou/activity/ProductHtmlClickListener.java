/*
 * Click handler that starts WebViewActivity with the loaded product's getContent() under the
 * "html" extra; product must already be set by the detail reply.
 */
package com.symera.yunyou.activity;

import android.content.Intent;
import android.view.View;

class ProductHtmlClickListener implements View.OnClickListener {
    final ProductDetailActivity activity;

    ProductHtmlClickListener(ProductDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View arg0) {
        Intent intent = new Intent(activity.context, WebViewActivity.class);
        intent.putExtra("html", activity.product.getContent());
        activity.startActivity(intent);
    }

}
