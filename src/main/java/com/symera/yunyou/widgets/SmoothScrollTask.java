package com.symera.yunyou.widgets;

import android.os.Handler;

import java.util.TimerTask;

/**
 * Timer tick of a PickerView settling after a drag: asks the view's handler for one step.
 */
class SmoothScrollTask extends TimerTask {
    private final Handler handler;

    SmoothScrollTask(PickerView view, Handler handler) {
        this.handler = handler;
    }

    @Override
    public void run() {
        handler.sendMessage(handler.obtainMessage());
    }
}
