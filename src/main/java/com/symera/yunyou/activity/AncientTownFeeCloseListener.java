/*
 * Click handler that closes the fee screen by finishing its activity, whichever view it is
 * attached to.
 */
package com.symera.yunyou.activity;

import android.view.View;

class AncientTownFeeCloseListener implements View.OnClickListener {

    final AncientTownFeeActivity activity;

    AncientTownFeeCloseListener(AncientTownFeeActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
