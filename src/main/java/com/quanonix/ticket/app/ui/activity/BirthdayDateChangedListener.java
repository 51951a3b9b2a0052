/*
 * Keeps the birthday DatePicker from showing a date later than the present. Whenever the picked
 * date falls after the current moment, it snaps the picker back to today.
 */
package com.quanonix.ticket.app.ui.activity;

import android.widget.DatePicker;

import java.util.Calendar;

class BirthdayDateChangedListener implements DatePicker.OnDateChangedListener {
  final PersonalInfoActivity activity;

  BirthdayDateChangedListener(PersonalInfoActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {

    // 获取当前系统时间
    Calendar calendar = Calendar.getInstance();

    // 获取选择的时间
    Calendar mCalendar = Calendar.getInstance();

    mCalendar.set(year, monthOfYear, dayOfMonth);
    // 如果日期选择的在以后
    if (mCalendar.after(calendar)) {
      // Passing this keeps the listener attached, since init installs the listener it is given in
      // place of the old one.
      activity.birthdayPicker.init(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
          calendar.get(Calendar.DAY_OF_MONTH), this);
    }
  }
}
