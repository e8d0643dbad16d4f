package com.symera.yunyou.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

class NoticeToggleListener implements View.OnClickListener {
    final ProductDetailActivity activity;
    final TextView arrowView;
    final WebView contentView;

    NoticeToggleListener(ProductDetailActivity activity, TextView arrowView, WebView contentView) {
        this.activity = activity;
        this.arrowView = arrowView;
        this.contentView = contentView;
    }

    @Override
    public void onClick(View arg0) {
        // loaded is the only state. Collapsing turns the arrow -90 degrees and uses GONE,
        // so the content takes no space.
        if (activity.loaded) {
            arrowView.setRotation(-90);
            contentView.setVisibility(View.GONE);
            activity.loaded = false;
        } else {
            arrowView.setRotation(0);
            contentView.setVisibility(View.VISIBLE);
            // Flag updated in step with the view so the next click reverses it.
            activity.loaded = true;
        }

    }

}
