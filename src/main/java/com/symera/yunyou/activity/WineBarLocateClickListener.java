/*
 * Starts a new location fix from the floating toolbar: it flags the activity as locating, starts
 * LocationHelper, collapses the toolbar and shows a loading dialog.
 */
package com.symera.yunyou.activity;

import android.view.View;

import com.symera.yunyou.util.LocationHelper;
import com.symera.yunyou.view.LoadingDialog;

class WineBarLocateClickListener implements View.OnClickListener {
    final WineBarActivity activity;

    WineBarLocateClickListener(WineBarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.locating = true;
        LocationHelper.startLocation();
        activity.fabToolbarLayout.hide();
        // A new dialog is created on each click and stored on the activity, where other code can
        // dismiss it.
        activity.loadingDialog = new LoadingDialog(activity.context);
        activity.loadingDialog.show();
    }
}
