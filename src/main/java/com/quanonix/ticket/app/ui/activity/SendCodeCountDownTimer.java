/*
 * Countdown for the send-code button: each tick shows the remaining whole seconds, and when it
 * finishes it restores the get_code label and sets canObtainCode to true.
 */
package com.quanonix.ticket.app.ui.activity;

import android.os.CountDownTimer;

import com.quanonix.ticket.R;

class SendCodeCountDownTimer extends CountDownTimer {
    final ResetPasswordActivity activity;

    SendCodeCountDownTimer(ResetPasswordActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {

        ((com.quanonix.ticket.databinding.ResetPasswordBinder) this.activity.binding).sendCodeButton.setText(millisUntilFinished / 1000L + "");
    }

    @Override
    public void onFinish() {

        ((com.quanonix.ticket.databinding.ResetPasswordBinder) this.activity.binding).sendCodeButton.setText(this.activity.getString(R.string.get_code));
        this.activity.canObtainCode = true;
    }
}
