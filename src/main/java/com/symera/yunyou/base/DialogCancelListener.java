/*
 * Handles the first button of the login prompt from ToolBarActivity.showLoginDialog. It only
 * dismisses the dialog, and the stored activity is not used.
 */
package com.symera.yunyou.base;

/**
 * 对话框点击事件监听器
 */
class DialogCancelListener implements com.flyco.dialog.listener.OnBtnClickL {
    private final ToolBarActivity activity;
    private final com.flyco.dialog.widget.NormalDialog dialog;

    DialogCancelListener(ToolBarActivity activity, com.flyco.dialog.widget.NormalDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onBtnClick() {
        dialog.dismiss();
    }
}
