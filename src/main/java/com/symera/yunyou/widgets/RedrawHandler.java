package com.symera.yunyou.widgets;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Settles a PickerView on the main thread: each step moves the drag offset 2 px back toward 0;
 * once there the settling task stops and the selected item is reported.
 */
class RedrawHandler extends Handler {
    private static final float STEP = 2f;
    private final PickerView view;

    RedrawHandler(PickerView view) {
        super(Looper.getMainLooper());
        this.view = view;
    }

    @Override
    public void handleMessage(Message msg) {
        if (Math.abs(view.scrollOffset) < STEP) {
            view.scrollOffset = 0;
            if (view.scrollTask != null) {
                view.scrollTask.cancel();
                view.scrollTask = null;
                view.notifySelected();
            }
        } else {
            view.scrollOffset -= Math.signum(view.scrollOffset) * STEP;
        }
        view.invalidate();
    }
}
