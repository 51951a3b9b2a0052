/*
 * Click handler attached to the remember-password text label. It toggles the checked state stored
 * as a Boolean tag on the check icon, redraws the icon glyph and colour, and reports the new state
 * to the callback.
 */
package com.quanonix.ticket.common.pay;

import android.app.Activity;
import android.view.View;

import com.quanonix.ticket.common.R;
import com.quanonix.ticket.common.pay.callback.PassInputCallback;
import com.quanonix.ticket.common.widget.IconfontTextView;

class CheckIconClickListener implements View.OnClickListener {
    final PasswordDialogFactory factory;
    final IconfontTextView checkIcon;
    final Activity activity;
    final PassInputCallback callback;


    CheckIconClickListener(PasswordDialogFactory factory, IconfontTextView checkIcon, Activity activity, PassInputCallback callback) {
        this.factory = factory;
        this.checkIcon = checkIcon;
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {


        // The tag must already hold a Boolean. The factory sets it to false when it builds the
        // dialog, and a null tag would fail on unboxing.
        Boolean checked = (Boolean) checkIcon.getTag();

        // The icon's own listener reads and writes this same tag, so taps on the label and on the
        // icon stay in step.
        checked = !checked;
        checkIcon.setTag(checked);


        //取消&选中图标
        if (checked) {
            checkIcon.setText(R.string.iconf_fangxinggouxuankuang);
            checkIcon.setTextColor(activity.getResources().getColor(R.color.blue_ex));
        } else {
            checkIcon.setText(R.string.iconf_fangxinggouxuankuangkong);
            checkIcon.setTextColor(activity.getResources().getColor(R.color.normal_text_ex));
        }
        // The callback hears after every tap; two taps report true, then false.
        callback.rememberPass(checked);
    }
}
