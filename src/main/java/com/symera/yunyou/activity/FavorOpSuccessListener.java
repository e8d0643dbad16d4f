/*
 * Completes a favor delete. It closes the shared loading dialog, and on reCode "00" removes the
 * favor from FavorListFragment's list and refreshes the adapter.
 */
package com.symera.yunyou.activity;

import android.widget.Toast;

import com.android.volley.Response;
import com.symera.yunyou.bean.FavorResponse;
import com.symera.yunyou.bean.FavorVO;
import com.symera.yunyou.view.LoadingDialog;

class FavorOpSuccessListener implements Response.Listener<FavorResponse> {

    final FavorListFragment fragment;
    final LoadingDialog progressDialog;
    final FavorVO favor;

    FavorOpSuccessListener(FavorListFragment fragment, LoadingDialog progressDialog, FavorVO favor) {
        this.fragment = fragment;
        this.progressDialog = progressDialog;
        this.favor = favor;
    }

    @Override
    public void onResponse(FavorResponse response) {
        this.progressDialog.dismiss();
        if("00".equals(response.getReCode())){
            // List.remove matches by equals, so this targets the FavorVO object that was passed to
            // deleteFavor. The server message is toasted whatever the code.
            this.fragment.favors.remove(this.favor);
            this.fragment.adapter.notifyDataSetChanged();
        }
        Toast.makeText(MainActivity.appContext,response.getReMsg(),Toast.LENGTH_SHORT).show();
    }
}
