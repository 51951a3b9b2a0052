/*
 * Countdown for the binding screen's code button: each tick writes the remaining seconds as the
 * button text. On finish, it restores the get_code label and sets the activity's shared
 * canRequestCode flag to true.
 */
package com.quanonix.ticket.app.ui.activity;

import android.os.CountDownTimer;

import com.quanonix.ticket.R;
import com.quanonix.ticket.databinding.BindingPhoneBinder;

class CodeCountDownTimer2 extends CountDownTimer {

    final BindingPhoneActivity activity ;

    CodeCountDownTimer2(BindingPhoneActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity ;
    }
        /**
         * Integer division truncates, so 59,400 ms left shows "59".
         */
        @Override
        public void onTick(long millisUntilFinished) {
            ((BindingPhoneBinder)activity.binding).codeButton.setText(millisUntilFinished / 1000 + "");
        }

        @Override
        public void onFinish() {
            ((BindingPhoneBinder)activity.binding).codeButton.setText(activity.getString(R.string.get_code));
            activity.canRequestCode = true ;
        }
}
