/*
 * Touch listener on the fragment's WebView that posts an event built from that WebView to the
 * default EventBus on every touch.
 */
package com.symera.yunyou.activity;

import android.view.MotionEvent;
import android.view.View;

import com.symera.yunyou.widgets.AdapterAttachEventFactory;

class WebContentTouchListener implements View.OnTouchListener {

    final WebContentActivity activity;
    WebContentTouchListener(WebContentActivity activity)
    {
        this.activity=activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        de.greenrobot.event.EventBus.getDefault().post(AdapterAttachEventFactory.isWebViewAttach(activity.webView));
        // Returning false lets the WebView still handle the touch itself.
        return false;
    }
}
