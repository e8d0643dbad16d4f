/*
 * Cancel button of the delete-favor confirmation dialog built in FavorItemLongClickListener. It
 * only closes the dialog and leaves the favor list unchanged.
 */
package com.symera.yunyou.activity;

class FavorCancelListener implements com.flyco.dialog.listener.OnBtnClickL{

    final FavorItemLongClickListener parent;
    final com.flyco.dialog.widget.NormalDialog dialog;

    FavorCancelListener(FavorItemLongClickListener parent, com.flyco.dialog.widget.NormalDialog dialog) {
        this.parent = parent;
        this.dialog = dialog;
    }

    @Override
    public void onBtnClick() {
        dialog.dismiss();
    }
}
