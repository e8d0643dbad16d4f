package com.symera.yunyou.widgets;

import android.content.Context;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;

/**
 * The normal refresh header that also tells a listener when a pull starts (pull-down state) and when
 * the layout is back at rest (idle state, after a release or after endRefreshing).
 */
public class StartToEndRefreshViewHolder extends BGANormalRefreshViewHolder {

    public interface StartToEndListener {
        void start();

        void end();
    }

    private StartToEndListener listener;

    public StartToEndRefreshViewHolder(Context context, boolean isLoadingMoreEnabled) {
        super(context, isLoadingMoreEnabled);
    }

    public void setStartToEndListener(StartToEndListener listener) {
        this.listener = listener;
    }

    @Override
    public void changeToPullDown() {
        super.changeToPullDown();
        if (listener != null) {
            listener.start();
        }
    }

    @Override
    public void changeToIdle() {
        super.changeToIdle();
        if (listener != null) {
            listener.end();
        }
    }
}
