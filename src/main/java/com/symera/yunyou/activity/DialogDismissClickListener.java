/*
 * Button callback for a flyco NormalDialog that only dismisses the dialog it was built with;
 * onBtnClick reads nothing from the stored ProductDetailActivity.
 */
package com.symera.yunyou.activity;

class DialogDismissClickListener implements com.flyco.dialog.listener.OnBtnClickL {
    final ProductDetailActivity activity;
    final com.flyco.dialog.widget.NormalDialog dialog;

    DialogDismissClickListener(ProductDetailActivity activity, com.flyco.dialog.widget.NormalDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onBtnClick() {
        dialog.dismiss();
    }
}
