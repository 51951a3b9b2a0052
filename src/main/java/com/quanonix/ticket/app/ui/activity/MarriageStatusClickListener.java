/*
 * Handles the marital-status popup's four buttons. Each click closes the popup first. Unless
 * CommonHelper reports a double click, it then writes the matching localized label into the
 * maritalStatus field and sends a fixed status code through updateStateOfLife.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;

import com.quanonix.ticket.R;
import com.quanonix.ticket.common.util.CommonHelper;

class MarriageStatusClickListener implements View.OnClickListener {
  final PersonalInfoActivity activity;

  MarriageStatusClickListener(PersonalInfoActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    // Closed before the double-click check, so a rejected rapid tap still dismisses the popup.
    activity.maritalPopup.dismiss();

    if (!CommonHelper.getInstance().isDoubleClick()) {
      switch (v.getId()) {
        case R.id.btn_single:
          // The label is only replaced when it is empty or shows a different string, while the
          // update call below runs either way.
          if (CommonHelper.getInstance().isEmpty(activity.binding.maritalStatus.getText()) || !activity.getString(R.string.status_single)
                  .equals(activity.binding.maritalStatus.getText())) {

            activity.binding.maritalStatus.setText(activity.getString(R.string.status_single));
          }
          // Codes per button: btn_single sends SINGLE, btn_married MARRIED, btn_in_love INLOVE,
          // btn_be_parents PARENTHOOD. A new button needs its own case, label string and code.
          activity.updateStateOfLife("SINGLE");
          break;
        case R.id.btn_married:
          if (CommonHelper.getInstance().isEmpty(activity.binding.maritalStatus.getText()) || !activity.getString(R.string.status_married)
                  .equals(activity.binding.maritalStatus.getText())) {
            activity.binding.maritalStatus.setText(activity.getString(R.string.status_married));
          }
          activity.updateStateOfLife("MARRIED");
          break;
        case R.id.btn_in_love:
          if (CommonHelper.getInstance().isEmpty(activity.binding.maritalStatus.getText()) || !activity.getString(R.string.status_inlove)
                  .equals(activity.binding.maritalStatus.getText())) {
            activity.binding.maritalStatus.setText(activity.getString(R.string.status_inlove));
          }
          activity.updateStateOfLife("INLOVE");
          break;
        case R.id.btn_be_parents:
          if (CommonHelper.getInstance().isEmpty(activity.binding.maritalStatus.getText()) || !activity.getString(R.string.status_be_parents)
                  .equals(activity.binding.maritalStatus.getText())) {
            activity.binding.maritalStatus.setText(activity.getString(R.string.status_be_parents));
          }
          activity.updateStateOfLife("PARENTHOOD");
          break;
        // Clicks from any other view id do nothing beyond the dismissal.
        default:
      }
    }
  }
}
