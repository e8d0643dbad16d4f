/*
 * Volley error handler for the default-address request. It hides the address wait indicator and
 * shows the add-address button, so the user can still enter an address after the request fails.
 */
package com.symera.yunyou.activity;

import com.symera.yunyou.R;
import android.view.View;
import com.android.volley.Response;
import com.android.volley.VolleyError;

class AddressDefaultErrorListener implements Response.ErrorListener {
    final FillInOrderActivity activity;

    AddressDefaultErrorListener(FillInOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        this.activity.findViewById(R.id.address_wait).setVisibility(View.GONE);
        this.activity.addAddressButton.setVisibility(View.VISIBLE);
    }
}
