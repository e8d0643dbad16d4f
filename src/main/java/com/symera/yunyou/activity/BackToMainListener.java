/*
 * Dialog button callback that returns from PayActivity to MainActivity with the extra "jump" = 2,
 * closing activities above an existing MainActivity, then finishes the payment screen.
 */
package com.symera.yunyou.activity;

import android.content.Intent;

class BackToMainListener implements com.flyco.dialog.listener.OnBtnClickL {
    final PayActivity activity;
    BackToMainListener(PayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBtnClick() {
        Intent it = new Intent(activity, MainActivity.class);
        it.putExtra("jump", 2);
        it.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(it);
        activity.finish();
    }
}
