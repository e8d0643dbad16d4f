package com.symera.yunyou.activity;

class FavorCancelListener implements com.flyco.a.b.a_2{

    final FavorItemLongClickListener parent;
    final com.flyco.a.d.a_2 dialog;

    FavorCancelListener(FavorItemLongClickListener parent, com.flyco.a.d.a_2 dialog) {
        this.parent = parent;
        this.dialog = dialog;
    }

    /**
     * Cancel only closes the dialog; the favor is kept.
     */
    @Override
    public void onBtnClick() {
        dialog.dismiss();
    }
}
