/*
 * Dialog click callback that finishes PayActivity whichever button index i triggered it.
 */
package com.symera.yunyou.activity;

import android.content.DialogInterface;

class ExitPayDialogListener implements DialogInterface.OnClickListener {
    final PayActivity activity;
    ExitPayDialogListener(PayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        activity.finish();
    }
}
