package com.symera.yunyou.base;

/**
 * 对话框点击事件监听器
 */
class DialogCancelListener implements com.flyco.a.b.a_2 {
    private final ToolBarActivity activity;
    private final com.flyco.a.d.a_2 dialog;

    DialogCancelListener(ToolBarActivity activity, com.flyco.a.d.a_2 dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    /**
     * Closes the dialog without navigating anywhere.
     */
    @Override
    public void onBtnClick() {
        dialog.dismiss();
    }
}
