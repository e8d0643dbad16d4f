/*
 * Handles taps on the to-be-evaluated icon. A user with id 0 gets the login prompt; anyone else
 * gets EvaluationActivity with index 1, while the all-evaluations entry uses 0.
 */
package com.symera.yunyou.activity;

import android.content.Intent;
import android.view.View;

class CommentOrderClickListener implements View.OnClickListener {
    final UserCenterFragment owner;

    CommentOrderClickListener(UserCenterFragment owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        if (owner.user.getId().intValue() == 0) {
            owner.showLoginDialog();
        } else {
            Intent intent = new Intent(owner.getActivity(), EvaluationActivity.class);
            intent.putExtra("index", 1);
            this.owner.startActivity(intent);
        }

    }
}
