/*
 * Confirm action of the delete dialog built in PushMessageFragment.onItemLongClick. It closes the
 * dialog, deletes the stored message and drops the row at the remembered position before
 * refreshing the adapter.
 */
package com.symera.yunyou.activity;

import com.symera.yunyou.db.APushMsg;

class DeleteMessageListener implements com.flyco.dialog.listener.OnBtnClickL {
    final PushMessageFragment fragment;
    final com.flyco.dialog.widget.NormalDialog dialog;
    final APushMsg message;
    final int position;

    DeleteMessageListener(PushMessageFragment fragment, com.flyco.dialog.widget.NormalDialog dialog, APushMsg message, int position) {
        this.fragment = fragment;
        this.dialog = dialog;
        this.message = message;
        this.position = position;
    }

    @Override
    public void onBtnClick() {
        dialog.dismiss();
        message.delete();
        // Removes by the index captured at long-press time, so the list must not change between
        // showing the dialog and confirming.
        fragment.messages.remove(position);
        fragment.adapter.notifyDataSetChanged();
    }
}
