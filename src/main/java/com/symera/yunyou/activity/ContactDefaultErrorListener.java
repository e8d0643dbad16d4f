/*
 * Volley error handler for the default-contact request. It hides the people wait indicator and
 * shows the add-linkman button, so a contact can still be entered by hand.
 */
package com.symera.yunyou.activity;

import com.symera.yunyou.R;
import android.view.View;
import com.android.volley.Response;
import com.android.volley.VolleyError;

class ContactDefaultErrorListener implements Response.ErrorListener {
    final FillInOrderActivity activity;

    ContactDefaultErrorListener(FillInOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        this.activity.findViewById(R.id.people_wait).setVisibility(View.GONE);
        this.activity.addLinkmanButton.setVisibility(View.VISIBLE);
    }
}
