/*
 * When the delete request fails at the network level, closes the shared loading dialog and toasts
 * a failure message using MainActivity's appContext. The favor stays in the list.
 */
package com.symera.yunyou.activity;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.symera.yunyou.view.LoadingDialog;

class FavorOpErrorListener implements Response.ErrorListener {

    final FavorListFragment fragment;
    final LoadingDialog dialog;

    FavorOpErrorListener(FavorListFragment fragment, LoadingDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        this.dialog.dismiss();
        Toast.makeText(MainActivity.appContext,"收藏请求失败",Toast.LENGTH_SHORT).show();
    }
}
