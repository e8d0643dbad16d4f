package com.symera.yunyou.widgets;

import android.webkit.WebView;
import android.widget.AbsListView;

/**
 * Tells whether a scrolling child sits at its top, so a DragTopLayout above it may take the drag.
 * Callers post the answer on the event bus.
 */
public class AdapterAttachEventFactory {

    public static boolean isAdapterViewAttach(AbsListView listView) {
        if (listView.getChildCount() == 0) {
            return true;
        }
        return listView.getFirstVisiblePosition() == 0
                && listView.getChildAt(0).getTop() >= listView.getPaddingTop();
    }

    public static boolean isWebViewAttach(WebView webView) {
        return webView.getScrollY() == 0;
    }
}
