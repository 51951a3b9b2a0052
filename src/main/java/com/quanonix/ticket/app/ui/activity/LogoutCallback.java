/*
 * Handles the logout result for SettingActivity. Both outcomes dismiss the loading dialog and show
 * a result toast. Success also resets the stored login-related preferences, clears the re-input
 * member card numbers, turns push updates off and closes the settings screen.
 */
package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.util.MemberCardPresenter;
import com.quanonix.ticket.app.ui.widget.dialog.DialogHelper;
import com.quanonix.ticket.common.preference.PreferenceHelper;
import com.quanonix.ticket.common.login.callback.LogoutListener;
import com.quanonix.ticket.common.util.AppInfo;
import com.quanonix.ticket.common.util.CommonHelper;

class LogoutCallback implements LogoutListener {
  final SettingActivity activity;

  LogoutCallback(SettingActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSuccess() {
    DialogHelper.getInstance().dismissLoading();
    CommonHelper.getInstance().showToastMessage(activity.getString(R.string.logout_success));
    // Sets a preference flag that requests a refresh of the main cinema list.
    PreferenceHelper.getPreferences(activity).putBoolean("needRefreshMainCinemaList", true);
    MemberCardPresenter.getInstance().clearReinputCardNos();
    AppInfo.updatePushService(false);
    // The stored phone is blanked with an empty string rather than removed.
    PreferenceHelper.getPreferences(activity).putString("userPhone", "");
    PreferenceHelper.getPreferences(activity).putBoolean("LEVEL_BUY_LIMIT", false);
    PreferenceHelper.getPreferences(activity).putBoolean("UserLogour", true);
    // Finish runs last, after every preference write, so the screen closes only once the stored
    // state has been reset.
    activity.finish();
  }

  @Override
  public void onFailure() {
    // On failure no stored state changes and the settings screen stays open.
    DialogHelper.getInstance().dismissLoading();
    CommonHelper.getInstance().showToastMessage(activity.getString(R.string.logout_failed));
  }
}
