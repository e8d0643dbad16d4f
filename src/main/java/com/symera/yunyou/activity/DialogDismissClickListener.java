package com.symera.yunyou.activity;

class DialogDismissClickListener implements com.flyco.a.b.a_2 {
    final ProductDetailActivity activity;
    final com.flyco.a.d.a_2 dialog;

    DialogDismissClickListener(ProductDetailActivity activity, com.flyco.a.d.a_2 dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onBtnClick() {
        // Only dismisses; activity is held but not used.
        dialog.dismiss();
    }
}
