package com.symera.yunyou.activity;

import android.content.Intent;
import android.view.View;

import com.symera.yunyou.qrcode.CaptureActivity;

/**
 * Click handler for the home scan icon, which opens CaptureActivity to scan a code.
 */
class ScanClickListener implements View.OnClickListener {
    final HomeFragment owner;

    ScanClickListener(HomeFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public void onClick(View view) {
        // Opens CaptureActivity for a result; MainActivity.onActivityResult reads request 200.
        Intent intent = new Intent();
        intent.setClass(owner.getActivity(), CaptureActivity.class);
        // Started from the activity rather than the fragment, so request code 200 reaches the
        // activity's onActivityResult unchanged.
        owner.getActivity().startActivityForResult(intent, 200);
    }
}
