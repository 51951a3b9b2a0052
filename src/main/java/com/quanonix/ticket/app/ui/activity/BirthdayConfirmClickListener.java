/*
 * Handles the birthday popup's buttons. Only the R.id.ihttb_right button converts the DatePicker's
 * current date into a yyyy-MM-dd string and passes it to updateBirthday.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;

import com.quanonix.ticket.R;
import com.quanonix.ticket.common.util.CommonHelper;
import com.quanonix.ticket.common.util.DateUtils;

import java.util.Calendar;

class BirthdayConfirmClickListener implements View.OnClickListener {
  final PersonalInfoActivity activity;

  BirthdayConfirmClickListener(PersonalInfoActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    // Dismissed before the double-click check, so the popup closes even when the click itself is
    // ignored.
    activity.birthdayPopup.dismiss();

    if (!CommonHelper.getInstance().isDoubleClick()) {
      switch (v.getId()) {
        case R.id.ihttb_right:
          Calendar calendar = Calendar.getInstance();
          // DatePicker and Calendar both count months from 0, so picker 1990/4/15 gives 15 May
          // 1990. The time of day stays at the current time, which the date-only pattern drops.
          calendar.set(activity.birthdayPicker.getYear(), activity.birthdayPicker.getMonth(),
                  activity.birthdayPicker.getDayOfMonth()
          );
          activity.pendingText = DateUtils.formatTimestampString(String.valueOf(calendar.getTimeInMillis
                  ()), "yyyy-MM-dd");
          if (!CommonHelper.getInstance().isEmpty(activity.pendingText)) {
            activity.updateBirthday(activity.pendingText);
          }
          break;
        default:
      }
    }
  }
}
