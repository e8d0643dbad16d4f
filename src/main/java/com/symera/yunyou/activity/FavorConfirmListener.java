/*
 * Confirm button of the delete-favor dialog. It closes the dialog and asks the owning
 * FavorListFragment to delete the favor at the long-pressed position.
 */
package com.symera.yunyou.activity;

import android.widget.AdapterView;

import com.symera.yunyou.bean.FavorVO;

class FavorConfirmListener implements com.flyco.dialog.listener.OnBtnClickL {

    final FavorItemLongClickListener parent;
    final com.flyco.dialog.widget.NormalDialog dialog;
    final AdapterView adapterView;
    final int position;

    FavorConfirmListener(FavorItemLongClickListener parent, com.flyco.dialog.widget.NormalDialog dialog, AdapterView adapterView, int position) {
        this.parent = parent;
        this.dialog = dialog;
        this.adapterView = adapterView;
        this.position = position;
    }

    @Override
    public void onBtnClick() {
        dialog.dismiss();
        // The FavorVO is fetched from the adapter when the button is pressed, not when the dialog
        // opened, so it is whatever item sits at that position at that moment.
        parent.fragment.deleteFavor((FavorVO) adapterView.getAdapter().getItem(position));
    }
}
