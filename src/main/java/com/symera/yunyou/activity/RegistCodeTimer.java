package com.symera.yunyou.activity;

import android.os.CountDownTimer;

class RegistCodeTimer extends CountDownTimer {

    final RegistActivity activity;

    RegistCodeTimer(RegistActivity activity,long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        activity.registButton.setClickable(true);
        activity.registButton.setText("重新获取");
    }

    @Override
    public void onTick(long millisUntilFinished) {
        activity.registButton.setClickable(false);
        activity.registButton.setText(""+millisUntilFinished/1000);
    }
}
