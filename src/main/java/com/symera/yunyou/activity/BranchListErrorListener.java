/*
 * Volley error callback for the branch list: shows the Volley error's message as a toast unless
 * the fragment is no longer attached to an activity.
 */
package com.symera.yunyou.activity;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class BranchListErrorListener implements Response.ErrorListener {

    final BranchListFragment2 fragment;
    BranchListErrorListener(BranchListFragment2 fragment)
    {
        this.fragment=fragment;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        if (fragment.getActivity() == null) return;
        Toast.makeText(fragment.getActivity(), error.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
