/*
 * Handles the gender popup's two buttons. The popup closes on every click. Unless CommonHelper
 * reports a double click, the gender label gets the localized man or woman text and updateGender
 * receives M or F.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;

import com.quanonix.ticket.R;
import com.quanonix.ticket.common.util.CommonHelper;

class GenderClickListener implements View.OnClickListener {
  final PersonalInfoActivity activity;

  GenderClickListener(PersonalInfoActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    activity.genderPopup.dismiss();
    if (!CommonHelper.getInstance().isDoubleClick()) {
      switch (v.getId()) {
        case R.id.btn_man:
          // The text is only rewritten when it is empty or different. updateGender still runs when
          // the label already matches, so a second tap on man sends M again.
          if (CommonHelper.getInstance().isEmpty(activity.binding.gender.getText()) || !activity.getString(R.string.man)
                  .equals(activity.binding.gender.getText())) {
            activity.binding.gender.setText(activity.getString(R.string.man));
          }
          activity.updateGender("M");
          break;
        case R.id.btn_woman:
          if (CommonHelper.getInstance().isEmpty(activity.binding.gender.getText()) || !activity.getString(R.string.woman)
                  .equals(activity.binding.gender.getText())) {
            activity.binding.gender.setText(activity.getString(R.string.woman));
          }
          activity.updateGender("F");
          break;
        default:
      }
    }
  }
}
