/*
 * Drives the verify button during the code cooldown. Each tick writes the whole seconds left into
 * verifyButtonText. onFinish clears codeSending and restores the idle label, and
 * VerifyCodeCallback also calls it directly when sending fails.
 */
package com.quanonix.ticket.app.presenter.home;

import android.os.CountDownTimer;

import com.quanonix.ticket.R;

class VerifyCountDownTimer extends CountDownTimer {
    final LoginPresenter outerPresenter;

    VerifyCountDownTimer(LoginPresenter presenter, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        outerPresenter = presenter;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division rounds down, so 1,999 ms left shows "1".
        outerPresenter.verifyButtonText.set(millisUntilFinished / 1000 + "");
    }

    @Override
    public void onFinish() {
        outerPresenter.codeSending = false;
        outerPresenter.verifyButtonText.set(outerPresenter.activity.getResources().getString(R.string.obtain_verification_code));
    }
}
