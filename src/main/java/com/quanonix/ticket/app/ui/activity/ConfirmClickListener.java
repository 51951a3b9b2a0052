/*
 * Confirms the city choice by reading the saved city name and code from preferences. When both are
 * set it may start a follow-on screen, then returns an OK result and closes with a custom
 * animation; otherwise it asks the user to pick a city.
 */
package com.quanonix.ticket.app.ui.activity;

import android.content.Intent;
import android.view.View;

import com.quanonix.ticket.R;
import com.quanonix.ticket.common.preference.PreferenceHelper;
import com.quanonix.ticket.common.util.CommonHelper;

class ConfirmClickListener implements View.OnClickListener {
  final SelectCityActivity activity;

  ConfirmClickListener(SelectCityActivity target) {
    this.activity = target;
  }

  @Override
  public void onClick(View v) {
    CommonHelper.getInstance().hideSoftInput(this.activity);
    // The choice comes from preferences, not the list, so it must already be saved under these two
    // keys.
    String cityText = PreferenceHelper.getInstance(this.activity).getString("selectCityName");
    String cityCodeText = PreferenceHelper.getInstance(this.activity).getString("selectCityCode");
    if(!CommonHelper.getInstance().isEmpty(cityText) && !CommonHelper.getInstance().isEmpty(cityCodeText)) {
      // A new screen is started only when a launch type was passed in and the caller did not ask
      // to just finish.
      if(!CommonHelper.getInstance().isEmpty(this.activity.launchParams.type) && !this.activity.launchParams.justFinish) {
        Intent intent = new Intent();
        // With no forward target, the follow-on screen falls back to NewMainActivity.
        if(this.activity.forwardTarget != null) {
          Class activityClass = this.activity.forwardTarget.getTarget();
          intent.setClass(this.activity, activityClass);
        } else {
          intent.setClass(this.activity, NewMainActivity.class);
        }

        this.activity.startActivity(intent);
      }

      // -1 is Activity.RESULT_OK. It is set whether or not another screen was started.
      this.activity.setResult(-1);
      this.activity.finish();
      this.activity.overridePendingTransition(R.anim.alpha_show_half_second, R.anim.translate_out_from_bottom);
    } else {
      // A missing name or code keeps this screen open.
      this.activity.showNoSelectCityDialog();
    }

  }
}
