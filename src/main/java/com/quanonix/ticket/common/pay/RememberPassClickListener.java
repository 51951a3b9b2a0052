/*
 * Click handler on the remember-password check icon itself. It flips the Boolean tag on the icon,
 * switches between the checked and unchecked glyph and colour, and passes the new state to the
 * callback's rememberPass.
 */
package com.quanonix.ticket.common.pay;

import android.app.Activity;
import android.view.View;

import com.quanonix.ticket.common.R;
import com.quanonix.ticket.common.pay.callback.PassInputCallback;
import com.quanonix.ticket.common.widget.IconfontTextView;

class RememberPassClickListener implements View.OnClickListener {
    final PasswordDialogFactory factory;
    final IconfontTextView checkIcon;
    final Activity activity;
    final PassInputCallback callback;

    RememberPassClickListener(PasswordDialogFactory factory, IconfontTextView checkIcon, Activity activity, PassInputCallback callback) {
        this.factory = factory;
        this.checkIcon = checkIcon;
        this.activity = activity;
        this.callback = callback;

    }

    @Override
    public void onClick(View v) {
        // The factory first sets this tag to false. The label's listener changes the same tag, so
        // the state stays consistent whichever view is tapped.
        Boolean checked = (Boolean) checkIcon.getTag();

        checked = !checked;
        checkIcon.setTag(checked);

        //点击记住密码图标变化
        if (checked) {
            checkIcon.setText(R.string.iconf_fangxinggouxuankuang);
            checkIcon.setTextColor(activity.getResources().getColor(R.color.blue_ex));
        } else {
            checkIcon.setText(R.string.iconf_fangxinggouxuankuangkong);
            checkIcon.setTextColor(activity.getResources().getColor(R.color.normal_text_ex));
        }
        // The callback gets every change, so a second tap reports false again.
        callback.rememberPass(checked);
    }
}
