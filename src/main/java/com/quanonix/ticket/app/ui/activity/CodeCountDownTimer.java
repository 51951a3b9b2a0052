/*
 * Countdown for the obtain-code button on UserRegisterActivity. Each tick shows the whole seconds
 * remaining on the button. When it finishes, the button label is restored and code requests are
 * allowed again.
 */
package com.quanonix.ticket.app.ui.activity;

import android.os.CountDownTimer;

import com.quanonix.ticket.R;
import com.quanonix.ticket.databinding.UserRegisterBinder;

class CodeCountDownTimer extends CountDownTimer {
  final UserRegisterActivity activity;

  CodeCountDownTimer(UserRegisterActivity activity, long millisInFuture, long countDownInterval) {
    super(millisInFuture, countDownInterval);
    this.activity = activity;
  }

  /**
   * Integer division truncates the time, so 59999 ms remaining shows as 59.
   */
  @Override
  public void onTick(long millisUntilFinished) {
    ((UserRegisterBinder) activity.binding).obtainCodeButton.setText(""+millisUntilFinished / 1000);
  }

  @Override
  public void onFinish() {
    ((UserRegisterBinder) activity.binding).obtainCodeButton.setText(activity.getString(R.string.get_code));
    // Setting this flag is what permits the next code request once the countdown has ended.
    activity.canObtainCode = true;
  }
}
