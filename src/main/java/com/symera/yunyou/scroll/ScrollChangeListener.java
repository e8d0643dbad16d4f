/*
 * Callback that receives an ObservableScrollView's new and previous scroll offsets.
 */
package com.symera.yunyou.scroll;

import com.symera.yunyou.widgets.ObservableScrollView;

/**
 * 滚动事件监听器
 */
public interface ScrollChangeListener {
    void onScrollChanged(ObservableScrollView scrollView,int x,int y,int old_x,int old_y);
}
