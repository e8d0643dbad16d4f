/*
 * Handles taps on the user center's all-evaluations icon. A stored user whose id is 0 gets the
 * login prompt; anyone else gets EvaluationActivity with index 0.
 */
package com.symera.yunyou.activity;

import android.content.Intent;
import android.view.View;

class AllEvaluationClickListener implements View.OnClickListener {
    final UserCenterFragment owner;

    AllEvaluationClickListener(UserCenterFragment owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        if (owner.user.getId().intValue() == 0) {
            owner.showLoginDialog();
        } else {
            Intent intent = new Intent(owner.getActivity(), EvaluationActivity.class);
            // This index is the only difference from CommentOrderClickListener, which opens the
            // same activity with index 1.
            intent.putExtra("index", 0);
            this.owner.startActivity(intent);
        }

    }
}
